/*
 * Labels the dimension of a stored world by comparing its type's identifier with three fixed
 * constants, and returns a generic label when none of them match.
 */
package com.evmeza.gameinfo.Util;

import net.minecraft.class_2874;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_638;

public class WorldUtil {
    private class_638 world;

    public WorldUtil(class_638 world) {
        this.world = world;
    }

    /**
     * Reads field_1687 from the object returned by method_1551 once, so this instance keeps that
     * world even if the field changes later.
     */
    public WorldUtil() {
        this.world = class_310.method_1551().field_1687;
    }

    /**
     * Compares the type identifier from method_29177 with the given value by equals.
     */
    public boolean dimencionEqual(class_2960 dim) {
        return world.method_29287().method_29177().equals(dim);
    }

    public boolean isOverworld(){
        return class_2874.field_24753.method_29177().equals(world.method_29287().method_29177());
    }
    public boolean isNether(){
        return class_2874.field_24754.method_29177().equals(world.method_29287().method_29177());
    }
    public boolean isEnd(){
        return class_2874.field_24755.method_29177().equals(world.method_29287().method_29177());
    }


    /**
     * Checks run in the order overworld, nether, end, and any identifier that matches none of the
     * three returns "Other".
     */
    public String getDimensionName(){
        if (this.isOverworld()) {
            return "Overworld";
        }else if (this.isNether()) {
            return "Nether";
        }else if (this.isEnd()) {
            return "End";
        }else {
            return "Other";
        }
    }
}
