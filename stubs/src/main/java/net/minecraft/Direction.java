package net.minecraft;

/** Stand-in for Minecraft's horizontal directions, in the order of their horizontal ids. */
public enum Direction {
    SOUTH, WEST, NORTH, EAST;

    public int method_10161() {
        return ordinal();
    }
}
