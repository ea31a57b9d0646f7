package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_4587;

/** Stand-in for Fabric API's HUD render event: called when the game draws the HUD. */
public interface HudRenderCallback {
    Event<HudRenderCallback> EVENT = new Event<>();

    void onHudRender(class_4587 matrixStack, float tickDelta);
}
