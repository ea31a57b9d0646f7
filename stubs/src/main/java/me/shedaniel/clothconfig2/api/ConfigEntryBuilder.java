package me.shedaniel.clothconfig2.api;

import me.shedaniel.clothconfig2.impl.builders.FieldBuilder;
import me.shedaniel.clothconfig2.impl.builders.SubCategoryBuilder;

import net.minecraft.class_2561;

/** Stand-in for Cloth Config's entry builders: toggles, sliders and sub-categories. */
public class ConfigEntryBuilder {
    public FieldBuilder<Boolean> startBooleanToggle(class_2561 name, boolean value) {
        return new FieldBuilder<>(name, value, input -> {
            if (!input.equals("true") && !input.equals("false"))
                throw new IllegalArgumentException("a toggle takes true or false");
            return Boolean.parseBoolean(input);
        });
    }

    public FieldBuilder<Integer> startIntSlider(class_2561 name, int value, int min, int max) {
        // A typed number outside min to max is refused here, whereas Cloth Config's slider is
        // dragged and stays in range.
        return new FieldBuilder<>(name, value, input -> (int) FieldBuilder.inRange(input, min, max));
    }

    public FieldBuilder.LongSlider startLongSlider(class_2561 name, long value, long min, long max) {
        return new FieldBuilder.LongSlider(name, value, input -> FieldBuilder.inRange(input, min, max));
    }

    public SubCategoryBuilder startSubCategory(class_2561 name) {
        return new SubCategoryBuilder(name);
    }
}
