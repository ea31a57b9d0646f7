/*
 * Subclass of class_332 whose render does nothing until an anonymous subclass overrides it.
 */
package com.evmeza.gameinfo.UI;

import net.minecraft.class_332;
import net.minecraft.class_4587;

public class SimpleDrawable extends class_332 {
    public void render(class_4587 matrices, int mouseX, int mouseY, int rX, int rY, float delta){};
}
