package io.github.prospector.modmenu.api;

import net.minecraft.class_437;

/** Stand-in for Mod Menu's screen factory: makes the settings screen over a parent screen. */
public interface ConfigScreenFactory<S extends class_437> {
    S create(class_437 parent);
}
