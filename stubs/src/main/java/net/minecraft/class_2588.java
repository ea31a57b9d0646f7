package net.minecraft;

/** Stand-in for Minecraft's translatable text: its key read in the current language. */
public record class_2588(String key) implements class_2561 {
    @Override
    public String method_10851() {
        return class_2477.method_10517().method_4679(key);
    }
}
