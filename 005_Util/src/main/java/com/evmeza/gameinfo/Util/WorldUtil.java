/*
 * Reports facts about the current client world for display: which dimension it is, a name for the
 * level, and two light readings at the player's position. Dimension checks compare the world's
 * dimension key with fixed identifiers, while the static helpers read client state directly and
 * fall back to defaults on failure.
 */
package com.evmeza.gameinfo.Util;

import net.minecraft.class_1923;
import net.minecraft.class_1944;
import net.minecraft.class_2338;
import net.minecraft.class_2818;
import net.minecraft.class_2874;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_638;
import net.minecraft.class_746;

public class WorldUtil {

    public class_638 world;
    public WorldUtil(class_638 world){
        this.world = world;
    }

    public WorldUtil(){
        // Captures the client's world once, and the reference is not refreshed if the world
        // changes later.
        world = class_310.method_1551().field_1687;
    }

    public boolean dimencionEqual(class_2960 dim){
        return world.method_27983().method_29177().equals(dim);
    }

    public boolean isOverworld(){
        return dimencionEqual(class_2874.field_26752);
    }

    public boolean isNether(){
        return dimencionEqual(class_2874.field_26753);
    }

    public boolean isEnd(){
        return dimencionEqual(class_2874.field_26754);
    }

    /**
     * Checks run in order and the first match wins, so any other dimension yields "Other".
     */
    public String getDimensionName(){
        if(isOverworld())
            return "Overworld";
        if(isNether())
            return "Nether";
        if(isEnd())
            return "End";
        return "Other";
    }

    public static String  getLevelName(){
        try {
            // Singleplayer: save folder name; multiplayer: server entry name
            return class_310.method_1551().method_1496() ? class_310.method_1551().method_1576().method_3725().get().getParent().getFileName().toString() : class_310.method_1551().method_1558().field_3761;
        }
        catch (Exception e){
            // Any exception, such as an absent save path or server entry, falls back to this fixed
            // name.
            return "default";
        }
    }

    public static int[] getLight(){
		// Both readings stay 0 when the chunk is null or any step throws, so callers always get a
		// two-element array.
		int[] ret = {0, 0};
        try{
            class_310 tick = class_310.method_1551();
            class_746 player = tick.field_1724;
            class_1923 chunkPos = player.method_31476();
            class_2818 chunk = tick.field_1687.method_8497(chunkPos.field_9181, chunkPos.field_9180);
            if (null != chunk) {
                class_2338 pPos = new class_2338(player.method_19538());
                ret[0] = tick.field_1687.method_8314(class_1944.field_9282, pPos);
                ret[1] = tick.field_1687.method_8314(class_1944.field_9284, pPos);
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return ret;
    }
}
