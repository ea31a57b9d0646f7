package net.minecraft;

import net.minecraft.server.MinecraftServer;

/** Stand-in for Minecraft's server world: it has the world's seed. */
public class class_3218 {
    private final MinecraftServer server;

    public class_3218(MinecraftServer server) {
        this.server = server;
    }

    public long method_8412() {
        return server.seed;
    }
}
