package net.minecraft;

/** Stand-in for Minecraft's sound events: the one the mod plays, named by its field. */
public class class_3417 {
    public static final Sound field_14958 = new Sound("field_14958");

    public record Sound(String name) {
        @Override
        public String toString() {
            return name;
        }
    }
}
