package net.minecraft;

/** Stand-in for Minecraft's GUI element: what a screen holds as a child. */
public interface class_364 {
}
