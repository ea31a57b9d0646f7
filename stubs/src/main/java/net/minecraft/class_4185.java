/*
 * Draws its label; the press action is dropped and never runs.
 */
package net.minecraft;

/** Stand-in for Minecraft's button: drawn as its message centred on it. */
public class class_4185 implements class_364 {
    private final int x, y, width, height;
    private final class_2561 message;

    public class_4185(int x, int y, int width, int height, class_2561 message, PressAction onPress) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public void render(class_4587 matrices, class_327 renderer) {
        class_332.method_27534(matrices, renderer, message, x + width / 2, y + (height - 8) / 2, 0xFFFFFF);
    }

    public interface PressAction {
        void onPress(class_4185 button);
    }
}
