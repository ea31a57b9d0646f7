package net.minecraft;

/** Stand-in for Minecraft's dimension type: the ids of the three dimensions. */
public class class_2874 {
    public static final class_2960 field_26752 = new class_2960("minecraft", "overworld");
    public static final class_2960 field_26753 = new class_2960("minecraft", "the_nether");
    public static final class_2960 field_26754 = new class_2960("minecraft", "the_end");
}
