package com.evmeza.gameinfo.mixin;

import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Es wird das FPS-Feld ausgelesen und mit Getter-Methoden zurückgegeben.
 */
@Mixin(class_310.class)
public interface CurrentFPSMixin {
    /**
     * Erhalten der aktuellen FPS.
     * @return Anzahl der aktuellen FPS.
     */
    @Accessor("currentFps")
    int getCurrentFps();
}
