package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

/** Stand-in for Brigadier's integer argument: a whole number within its bounds. */
public class IntegerArgumentType implements ArgumentType<Integer> {
    private final int min, max;

    private IntegerArgumentType(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public static IntegerArgumentType integer(int min, int max) {
        return new IntegerArgumentType(min, max);
    }

    public static int getInteger(CommandContext<?> context, String name) {
        return context.getArgument(name, Integer.class);
    }

    @Override
    public Integer parse(String word) {
        // A non-number throws NumberFormatException and an out-of-range value
        // IllegalArgumentException, where Brigadier throws CommandSyntaxException for both.
        int value = Integer.parseInt(word);
        if (value < min || value > max)
            throw new IllegalArgumentException("expected an integer from " + min + " to " + max);
        return value;
    }
}
