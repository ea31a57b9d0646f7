/*
 * Gets its client, renderer and size only in init, which empties the button and child lists before
 * the subclass setup runs, so each reopening rebuilds them.
 */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Minecraft's screen: the client opens it with the window size, which clears its
 * children and runs its init; it draws its buttons; Esc closes it.
 */
public class class_437 extends class_332 {
    protected final class_2561 field_22785;
    protected class_310 client;
    protected class_327 field_22793;
    public int field_22789, field_22790;
    protected final List<class_364> field_22786 = new ArrayList<>();
    private final List<class_4185> buttons = new ArrayList<>();

    protected class_437(class_2561 title) {
        field_22785 = title;
    }

    public void init(class_310 client, int width, int height) {
        this.client = client;
        field_22793 = client.field_1772;
        field_22789 = width;
        field_22790 = height;
        buttons.clear();
        field_22786.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    public void method_25393() {
    }

    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        buttons.forEach(b -> b.render(matrices, field_22793));
    }

    public void method_25420(class_4587 matrices) {
    }

    public boolean method_25401(double mouseX, double mouseY, double amount) {
        return false;
    }

    protected <T extends class_4185> T method_25411(T button) {
        buttons.add(button);
        field_22786.add(button);
        return button;
    }

    protected <T extends class_364> T method_25429(T child) {
        field_22786.add(child);
        return child;
    }

    public void onClose() {
        client.method_1507(null);
    }
}
