package net.minecraft;

/** Stand-in for Minecraft's chunk position: 16 by 16 blocks. */
public class class_1923 {
    public final int field_9181, field_9180;

    public class_1923(class_2338 pos) {
        field_9181 = pos.x() >> 4;
        field_9180 = pos.z() >> 4;
    }
}
