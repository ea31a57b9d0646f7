package net.minecraft;

/** Stand-in for Minecraft's world chunk and its light views, which read the world's light levels. */
public class class_2818 {
    private final class_638 world;

    public class_2818(class_638 world) {
        this.world = world;
    }

    public Lighting method_12023() {
        return type -> pos -> world.getLight(pos)[type == class_1944.field_9282 ? 0 : 1];
    }

    public interface Lighting {
        LightView method_15562(class_1944 type);
    }

    public interface LightView {
        int method_15543(class_2338 pos);
    }
}
