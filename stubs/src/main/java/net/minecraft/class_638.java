package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for Minecraft's client world: its dimension, time and light levels per block. */
public class class_638 {
    public class_2960 dimension = class_2874.field_26752;
    public long time, timeOfDay;
    private final Map<List<Object>, int[]> light = new HashMap<>();

    public RegistryKey method_27983() {
        return new RegistryKey(dimension);
    }

    public long method_8510() {
        return time;
    }

    public long method_8532() {
        return timeOfDay;
    }

    public class_2818 method_8497(int chunkX, int chunkZ) {
        return new class_2818(this);
    }

    /** Block and sky light at a block of the current dimension; 0 and 15 until set. */
    public int[] getLight(class_2338 pos) {
        return light.getOrDefault(List.of(dimension, pos), new int[] {0, 15});
    }

    public void setLight(class_2338 pos, int block, int sky) {
        light.put(List.of(dimension, pos), new int[] {block, sky});
    }
}
