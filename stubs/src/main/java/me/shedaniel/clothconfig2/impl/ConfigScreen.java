package me.shedaniel.clothconfig2.impl;

import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_437;
import net.minecraft.class_4587;

/**
 * Stand-in for Cloth Config's settings screen: it lists its categories and entries with their
 * values; the player changes a value by the entry's name; saving hands every value to its entry's
 * save consumer, then runs the saving runnable and goes back to the parent; Esc goes back without
 * saving.
 */
public class ConfigScreen extends class_437 {
    private final class_437 parent;
    private final List<ConfigCategory> categories;
    private final Runnable savingRunnable;

    public ConfigScreen(class_2561 title, class_437 parent, List<ConfigCategory> categories, Runnable savingRunnable) {
        super(title);
        this.parent = parent;
        this.categories = categories;
        this.savingRunnable = savingRunnable;
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        method_27534(matrices, field_22793, field_22785, field_22789 / 2, 8, 0xFFFFFF);
        int y = 24;
        for (ConfigCategory category : categories) {
            field_22793.method_1729(matrices, "== " + category.name.method_10851() + " ==", 8, y, 0xFFFFFF);
            y = draw(matrices, category.entries, 8, y + 12);
        }
        super.method_25394(matrices, mouseX, mouseY, delta);
    }

    private int draw(class_4587 matrices, List<ConfigEntry<?>> entries, int x, int y) {
        for (ConfigEntry<?> entry : entries) {
            field_22793.method_1729(matrices, "[" + entry.id() + "] " + entry.name.method_10851() + ": " + entry.text(), x, y, 0xFFFFFF);
            // A folded sub-category's children are drawn too, unlike Cloth Config, which hides
            // them until it is expanded.
            y = draw(matrices, entry.children, x + 12, y + 12);
        }
        return y;
    }

    public void set(String id, String value) {
        List<ConfigEntry<?>> all = new ArrayList<>();
        categories.forEach(category -> collect(category.entries, all));
        // Only entries without children can be set, and the first one with that id is used.
        all.stream().filter(entry -> entry.id().equals(id) && entry.children.isEmpty()).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("no entry " + id)).set(value);
    }

    private static void collect(List<ConfigEntry<?>> entries, List<ConfigEntry<?>> all) {
        for (ConfigEntry<?> entry : entries) {
            all.add(entry);
            collect(entry.children, all);
        }
    }

    public void save() {
        categories.forEach(category -> category.entries.forEach(ConfigEntry::save));
        savingRunnable.run();
        client.method_1507(parent);
    }

    @Override
    public void onClose() {
        client.method_1507(parent);
    }
}
