/*
 * Recomputes the chunk fields from the block position on each setPos, and prints sounds rather
 * than playing them as the game does.
 */
package net.minecraft;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/** Stand-in for Minecraft's client player: name, uuid, position, facing and whether it is alive. */
public class class_746 {
    private final String name;
    private final UUID uuid;
    private class_243 pos;
    public int field_6024, field_5980;
    public Direction facing = Direction.SOUTH;
    public boolean alive = true;

    public class_746(String name, class_243 pos) {
        this.name = name;
        // An offline player's uuid comes from the name.
        uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        setPos(pos);
    }

    public void setPos(class_243 pos) {
        this.pos = pos;
        class_1923 chunk = new class_1923(new class_2338(pos));
        field_6024 = chunk.field_9181;
        field_5980 = chunk.field_9180;
    }

    public class_243 method_19538() {
        return pos;
    }

    public Direction method_5735() {
        return facing;
    }

    public boolean method_5805() {
        return alive;
    }

    public class_2561 method_5477() {
        return new class_2585(name);
    }

    public UUID method_5667() {
        return uuid;
    }

    public void method_5783(class_3417.Sound sound, float volume, float pitch) {
        System.out.println("sound: " + sound + " volume " + volume + " pitch " + pitch);
    }
}
