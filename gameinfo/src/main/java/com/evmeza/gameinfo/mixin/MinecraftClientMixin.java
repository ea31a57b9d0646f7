/*
 * Mixin that calls RenderHUD.onClientLoad whenever a class_310 instance is constructed.
 */
package com.evmeza.gameinfo.mixin;

import com.evmeza.gameinfo.RenderHUD;

import net.minecraft.class_310;
import net.minecraft.class_542;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_310.class)
public class MinecraftClientMixin {
    /**
     * The "<init>*" selector with RETURN runs the hook after a matching constructor's body
     * finishes, so the instance is built before the HUD code runs.
     */
    @Inject(method = "<init>*", at = @At("RETURN"))
    public void MinecraftClientOnLoad(class_542 args, CallbackInfo ci){RenderHUD.onClientLoad();}
}
