/*
 * Injects a call into the render method of class_329 so RenderHUD.RenderText runs with that
 * method's own matrix stack and tick delta.
 */
package com.evmeza.gameinfo.mixin;

import com.evmeza.gameinfo.RenderHUD;

import net.minecraft.class_329;
import net.minecraft.class_4587;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_329.class)
public class InGameHudMixin {

    /**
     * RETURN runs this just before render returns, after the rest of that method's drawing.
     */
    @Inject(at = @At("RETURN"), method = "render")
    public void renderHUD(class_4587 matrixStack, float tickDelta, CallbackInfo info) {
        RenderHUD.RenderText(matrixStack, tickDelta);
    }
}
