package me.shedaniel.clothconfig2.api;

import me.shedaniel.clothconfig2.impl.ConfigScreen;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_437;

/** Stand-in for Cloth Config's builder of a settings screen. */
public class ConfigBuilder {
    private class_2561 title;
    private class_437 parent;
    private Runnable savingRunnable = () -> { };
    private final List<ConfigCategory> categories = new ArrayList<>();

    public static ConfigBuilder create() {
        return new ConfigBuilder();
    }

    /** The game shows through the screen; the text renderer draws no background either way. */
    public ConfigBuilder transparentBackground() {
        // Nothing is recorded here, while Cloth Config's builder stores the flag for its screen to
        // use.
        return this;
    }

    public ConfigBuilder setTitle(class_2561 title) {
        this.title = title;
        return this;
    }

    public ConfigBuilder setParentScreen(class_437 parent) {
        this.parent = parent;
        return this;
    }

    public ConfigBuilder setSavingRunnable(Runnable savingRunnable) {
        this.savingRunnable = savingRunnable;
        return this;
    }

    public ConfigEntryBuilder entryBuilder() {
        return new ConfigEntryBuilder();
    }

    public ConfigCategory getOrCreateCategory(class_2561 name) {
        for (ConfigCategory category : categories)
            if (category.name.method_10851().equals(name.method_10851()))
                return category;
        ConfigCategory category = new ConfigCategory(name);
        categories.add(category);
        return category;
    }

    public class_437 build() {
        return new ConfigScreen(title, parent, categories, savingRunnable);
    }
}
