package net.minecraft;

/**
 * Stand-in for Minecraft's text renderer: it draws nothing, it prints each draw with its position,
 * colour and exact string. Every glyph counts 6 pixels wide.
 */
public class class_327 {
    /** The height of a line of text. */
    public final int field_2000 = 9;

    public int method_1729(class_4587 matrices, String text, float x, float y, int color) {
        System.out.printf("text (%d,%d) #%08x %s%n", (int) x, (int) y, color, text);
        return (int) x + getWidth(text);
    }

    public int getWidth(String text) {
        return text.replaceAll("§.", "").length() * 6;
    }
}
