package com.evmeza.gameinfo.mixin;

import net.minecraft.class_761;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Es wird das RegularEntityCount-Feld ausgelesen und mit Getter-Methoden zurückgegeben.
 */
@Mixin(class_761.class)
public interface WorldRendererMixin {
    /**
     * Erhalten der Anzahl der regulären Entitys.
     * @return - Wert des regularEntityCount-Felds.
     */
    @Accessor("regularEntityCount")
    public int getRegularEntityCount();
}
