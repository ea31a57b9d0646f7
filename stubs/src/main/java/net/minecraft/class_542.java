package net.minecraft;

import java.io.File;

/** Stand-in for Minecraft's run arguments: the game folder. */
public class class_542 {
    public final File gameDir;

    public class_542(File gameDir) {
        this.gameDir = gameDir;
    }
}
