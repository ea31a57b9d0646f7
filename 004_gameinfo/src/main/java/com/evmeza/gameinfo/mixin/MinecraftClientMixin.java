package com.evmeza.gameinfo.mixin;

import com.evmeza.gameinfo.Render.RenderHUD;

import net.minecraft.class_310;
import net.minecraft.class_542;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Dieser Inject wird nach dem laden des Clients geladen.
 * Er ruft die onClientLoad-Methode vom RenderHUD auf.
 */
@Mixin(class_310.class)
public class MinecraftClientMixin {
    /**
     * The pattern matches every constructor, and RETURN runs this only after the client's
     * construction has fully finished.
     */
    @Inject(method = "<init>*", at = @At(value = "RETURN"))
    public void MinecraftClientOnLoad(class_542 args, CallbackInfo ci) {
        // This runs once per client instance.
        RenderHUD.onClientLoad();
    }
}
