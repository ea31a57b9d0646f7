package net.minecraft;

/** Stand-in for Minecraft's literal text. */
public record class_2585(String text) implements class_2561 {
    @Override
    public String method_10851() {
        return text;
    }
}
