package net.minecraft;

/** Stand-in for Minecraft's world renderer, the target of a mixin the mod does not apply. */
public class class_761 {
}
