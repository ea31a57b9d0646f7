/*
 * Ids are checked against the game's allowed characters when built.
 */
package net.minecraft;

/** Stand-in for Minecraft's identifier, namespace:path. */
public record class_2960(String namespace, String path) {
    public class_2960 {
        if (!namespace.matches("[a-z0-9_.-]+") || !path.matches("[a-z0-9_./-]+"))
            throw new IllegalArgumentException("not an id: " + namespace + ":" + path);
    }

    /** An id without a namespace is Minecraft's. */
    public static class_2960 parse(String id) {
        int colon = id.indexOf(':');
        return colon < 0 ? new class_2960("minecraft", id) : new class_2960(id.substring(0, colon), id.substring(colon + 1));
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
