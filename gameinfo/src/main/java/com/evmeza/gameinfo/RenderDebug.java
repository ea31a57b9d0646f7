/*
 * Draws three HUD lines stacked upward from the bottom-left, one font line apart, on each HUD
 * render. They are re-placed every frame, so they follow the current height H.
 */
package com.evmeza.gameinfo;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_4587;

public class RenderDebug {
    public static HudStaticText TEXT_DEATH = new HudStaticText("", 0, 0);
    public static HudStaticText TEXT_TIME = new HudStaticText("", 0, 0);
    public static HudStaticText TEXT_COORDINATES = new HudStaticText("", 0, 0);

    public static void initialize(){
        HudRenderCallback.EVENT.register(RenderDebug::RenderText);
    }

    public static void RenderText(class_4587 matrixStack, float t){
        class_327 textRenderer = class_310.method_1551().field_1772;
        final int H = class_310.method_1551().method_22683().method_4502();
        // font line height
        int Mov = textRenderer.field_2000;
        // With a line height of 9 and H of 240, the lines sit at y 231, 222 and 213, inset 9 from
        // the left edge.
        TEXT_COORDINATES.setPosition(Mov, H - Mov);
        TEXT_TIME.setPosition(Mov, H - Mov * 2);
        TEXT_DEATH.setPosition(Mov, H - Mov * 3);
        TEXT_DEATH.draw(matrixStack, textRenderer);
        TEXT_TIME.draw(matrixStack, textRenderer);
        TEXT_COORDINATES.draw(matrixStack, textRenderer);
    }

}
