package me.shedaniel.clothconfig2.impl.builders;

import me.shedaniel.clothconfig2.api.ConfigEntry;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.class_2561;
import net.minecraft.class_2585;

/** Stand-in for Cloth Config's field builders (toggle and sliders). */
public class FieldBuilder<T> {
    private final class_2561 name;
    private final T value;
    private final Function<String, T> parser;
    private T defaultValue;
    /**
     * The default text is the value's plain string form, so a toggle reads true or false here,
     * where Cloth Config's toggle shows Yes or No.
     */
    private Function<T, class_2561> textGetter = value -> new class_2585(String.valueOf(value));
    private Consumer<T> saveConsumer = value -> { };

    public FieldBuilder(class_2561 name, T value, Function<String, T> parser) {
        this.name = name;
        this.value = value;
        this.parser = parser;
    }

    public FieldBuilder<T> setDefaultValue(T defaultValue) {
        this.defaultValue = defaultValue;
        return this;
    }

    public FieldBuilder<T> setTextGetter(Function<T, class_2561> textGetter) {
        this.textGetter = textGetter;
        return this;
    }

    public FieldBuilder<T> setSaveConsumer(Consumer<T> saveConsumer) {
        this.saveConsumer = saveConsumer;
        return this;
    }

    public ConfigEntry<T> build() {
        return new ConfigEntry<>(name, value, defaultValue, parser, textGetter, saveConsumer, List.of());
    }

    /** A slider's value: a whole number within its range. */
    public static long inRange(String input, long min, long max) {
        long value = Long.parseLong(input);
        if (value < min || value > max)
            throw new IllegalArgumentException("the slider goes from " + min + " to " + max);
        return value;
    }

    public static class LongSlider extends FieldBuilder<Long> {
        public LongSlider(class_2561 name, long value, Function<String, Long> parser) {
            super(name, value, parser);
        }

        public FieldBuilder<Long> setDefaultValue(long defaultValue) {
            return setDefaultValue(Long.valueOf(defaultValue));
        }
    }
}
