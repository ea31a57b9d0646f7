package net.minecraft;

/** Stand-in for Minecraft's system toast: a title and a description. */
public class class_370 {
    private final class_2561 title, description;

    public class_370(Type type, class_2561 title, class_2561 description) {
        this.title = title;
        this.description = description;
    }

    @Override
    public String toString() {
        return title.method_10851() + " / " + description.method_10851();
    }

    public enum Type {
        TUTORIAL_HINT
    }
}
