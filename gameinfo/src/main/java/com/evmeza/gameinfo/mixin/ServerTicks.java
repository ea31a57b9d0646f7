package com.evmeza.gameinfo.mixin;

import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Es wird das tickTime-Feld ausgelesen und mit Getter-Methoden zurückgegeben.
 */
@Mixin(MinecraftServer.class)
public interface ServerTicks {
    /**
     * Erhalten der Tick-Zeit des Servers.
     * @return Wert des tickTime-Felds.
     */
    @Accessor("tickTime")
    public float getTickTime();
}
