package net.minecraft;

/** Stand-in for Minecraft's registry key of a dimension. */
public record RegistryKey(class_2960 id) {
    public class_2960 method_29177() {
        return id;
    }
}
