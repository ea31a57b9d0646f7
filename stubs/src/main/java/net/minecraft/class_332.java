/*
 * Centres text by half its width, as the game does.
 */
package net.minecraft;

/** Stand-in for Minecraft's drawable helper: centred text. */
public class class_332 {
    public static void method_25300(class_4587 matrices, class_327 renderer, String text, int centerX, int y, int color) {
        renderer.method_1729(matrices, text, centerX - renderer.getWidth(text) / 2, y, color);
    }

    public static void method_27534(class_4587 matrices, class_327 renderer, class_2561 text, int centerX, int y, int color) {
        method_25300(matrices, renderer, text.method_10851(), centerX, y, color);
    }
}
