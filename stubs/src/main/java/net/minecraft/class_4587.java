package net.minecraft;

/** Stand-in for Minecraft's matrix stack; the text renderer draws untransformed. */
public class class_4587 {
}
