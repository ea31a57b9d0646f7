package me.shedaniel.clothconfig2.impl.builders;

import me.shedaniel.clothconfig2.api.ConfigEntry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_2585;

/** Stand-in for Cloth Config's sub-category builder: a titled group of entries. */
public class SubCategoryBuilder {
    private final class_2561 name;
    private final List<ConfigEntry<?>> entries = new ArrayList<>();
    private boolean expanded;

    public SubCategoryBuilder(class_2561 name) {
        this.name = name;
    }

    public SubCategoryBuilder setExpanded(boolean expanded) {
        this.expanded = expanded;
        return this;
    }

    public boolean add(ConfigEntry<?> entry) {
        return entries.add(entry);
    }

    /** Its text tells whether it is folded; the text screen lists its entries either way. */
    public ConfigEntry<Boolean> build() {
        return new ConfigEntry<>(name, expanded, null, input -> { throw new IllegalArgumentException("a sub-category has no value"); },
                open -> new class_2585(open ? "[-]" : "[+]"), open -> { }, entries);
    }
}
