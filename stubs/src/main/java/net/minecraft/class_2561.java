package net.minecraft;

/** Stand-in for Minecraft's text. */
public interface class_2561 {
    /** The text as the player reads it. */
    String method_10851();
}
