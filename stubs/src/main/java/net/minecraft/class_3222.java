package net.minecraft;

import java.util.UUID;

/** Stand-in for Minecraft's server player: its spawn point (none until set) and the spawn point's dimension. */
public class class_3222 {
    public final UUID uuid;
    public class_2338 spawnPoint;
    public class_2960 spawnDimension = class_2874.field_26752;

    public class_3222(UUID uuid) {
        this.uuid = uuid;
    }

    public class_2338 method_26280() {
        return spawnPoint;
    }

    public RegistryKey method_26281() {
        return new RegistryKey(spawnDimension);
    }
}
