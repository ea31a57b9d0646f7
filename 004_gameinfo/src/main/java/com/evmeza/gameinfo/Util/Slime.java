package com.evmeza.gameinfo.Util;

import java.util.Random;

import net.minecraft.class_1923;
import net.minecraft.class_2338;
import net.minecraft.class_243;

public class Slime {
    public static boolean canSlimeSpawnInChunk(class_243 pos, long worldSeed) {
        class_1923 chunkpos = new class_1923( new class_2338(pos.field_1352, 0.0, pos.field_1350));
        long chunkX = chunkpos.field_9181;
        long chunkZ = chunkpos.field_9180;
        // Because ^ binds looser than +, the XOR applies to the whole sum. nextInt(10) == 0 passes
        // for about 1 in 10 chunks.
        return new Random(worldSeed + chunkX * chunkX * 0x4c1906L + chunkX * 0x5ac0dbL + chunkZ * chunkZ * 0x4307a7L + chunkZ * 0x5f24fL ^ 0x3ad8025fL).nextInt(10) == 0;
    }
}
