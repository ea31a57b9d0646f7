package com.evmeza.gameinfo.Util;

import java.util.Random;

import net.minecraft.class_1923;
import net.minecraft.class_2338;
import net.minecraft.class_243;

public class Slime {
    public static boolean canSlimeSpawnInChunk(class_243 pos, long worldSeed) {
        class_1923 chunkpos = new class_1923( new class_2338(pos.field_1352, 0.0, pos.field_1350));
        int chunkX = chunkpos.field_9181;
        int chunkZ = chunkpos.field_9180;
        // The products are 32-bit int as the game takes them, but for chunkZ * chunkZ times a long.
        // Because ^ binds looser than +, the XOR applies to the whole sum. nextInt(10) == 0 passes
        // for about 1 in 10 chunks.
        return new Random(worldSeed + chunkX * chunkX * 0x4c1906 + chunkX * 0x5ac0db + chunkZ * chunkZ * 0x4307a7L + chunkZ * 0x5f24f ^ 0x3ad8025fL).nextInt(10) == 0;
    }
}
