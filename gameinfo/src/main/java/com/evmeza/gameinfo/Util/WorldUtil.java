/*
 * Wraps a class_638 world, either passed in or read once from class_310.method_1551().field_1687
 * at construction, and classifies its dimension by comparing the key from
 * method_27983().method_29177() with three class_2874 constants. Static helpers read the level
 * name and two light values at the player's position, and both fall back to defaults when an
 * exception is thrown.
 */
package com.evmeza.gameinfo.Util;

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
        this.world = class_310.method_1551().field_1687;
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
     * Checks run in a fixed order, and any key matching none of the three constants yields
     * "Other".
     */
    public String getDimensionName(){
        if (isOverworld())
            return "Overworld";
        if (isNether())
            return "Nether";
        if (isEnd())
            return "End";
        return "Other";
    }

    public static String getLevelName(){
        try {
            // When method_1496() is true, the name is the parent folder of
            // method_1576().method_3725(); otherwise it is field_3761 of method_1558(). Any
            // exception, including a NullPointerException, yields "default".
            return class_310.method_1551().method_1496() ? class_310.method_1551().method_1576().method_3725().getParentFile().getName() : class_310.method_1551().method_1558().field_3761;
        }catch (Exception e){
            return "default";
        }
    }

    public static int[] getLight(){
        // Both values stay 0 if the chunk or its method_12023() is null, or if an exception occurs
        // before they are set, for example when field_1724 is null.
        int[] ret = {0, 0};
        try {
            class_310 tick = class_310.method_1551();
            class_746 player = tick.field_1724;
            class_2818 chunk = tick.field_1687.method_8497(player.field_6024, player.field_5980);
            if (null != chunk && null != chunk.method_12023()){
                class_2338 pPos = new class_2338(player.method_19538());
                ret[0] = chunk.method_12023().method_15562(class_1944.field_9282).method_15543(pPos);
                ret[1] = chunk.method_12023().method_15562(class_1944.field_9284).method_15543(pPos);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return ret;
    }

}
