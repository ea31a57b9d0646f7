package me.shedaniel.clothconfig2.api;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.class_2561;
import net.minecraft.class_2588;

/**
 * Stand-in for Cloth Config's entry: a value shown through its text getter, changed by the player
 * and handed to its save consumer; a sub-category holds entries instead.
 */
public class ConfigEntry<T> {
    public final class_2561 name;
    private T value;
    private final T defaultValue;
    private final Function<String, T> parser;
    private final Function<T, class_2561> textGetter;
    private final Consumer<T> saveConsumer;
    public final List<ConfigEntry<?>> children;

    public ConfigEntry(class_2561 name, T value, T defaultValue, Function<String, T> parser, Function<T, class_2561> textGetter,
                       Consumer<T> saveConsumer, List<ConfigEntry<?>> children) {
        this.name = name;
        this.value = value;
        this.defaultValue = defaultValue;
        this.parser = parser;
        this.textGetter = textGetter;
        this.saveConsumer = saveConsumer;
        this.children = children;
    }

    /** What the player types to name it: the last part of its translation key. */
    public String id() {
        return name instanceof class_2588 t ? t.key().substring(t.key().lastIndexOf('.') + 1) : name.method_10851();
    }

    public String text() {
        return textGetter.apply(value).method_10851();
    }

    /** "default" takes the default value back. */
    public void set(String input) {
        value = input.equals("default") && defaultValue != null ? defaultValue : parser.apply(input);
    }

    public void save() {
        saveConsumer.accept(value);
        children.forEach(ConfigEntry::save);
    }
}
