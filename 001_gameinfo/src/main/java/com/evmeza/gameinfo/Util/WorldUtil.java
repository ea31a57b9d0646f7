/*
 * Answers dimension questions about a world by comparing dimension identifiers. The world is
 * either passed in or taken from the client when the object is built. getLevelName picks one of
 * two name sources and returns "default" on any exception.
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

    public WorldUtil() {
        // The world is read once here. If the field is null, every later dimension check throws.
        this.world = class_310.method_1551().field_1687;
    }

    public boolean dimencionEqual(class_2960 dim){
        return world.method_29287().method_29177().equals(dim);
    }

    public boolean isOverworld(){
        return class_2874.field_24753.method_29177().equals(this.world.method_29287().method_29177());
    }
    public boolean isNether(){
        return class_2874.field_24754.method_29177().equals(this.world.method_29287().method_29177());
    }
    public boolean isEnd(){
        return class_2874.field_24755.method_29177().equals(this.world.method_29287().method_29177());
    }
    public String getDimensionName(){
        // Checks run in order and the first match wins. Any other identifier gives "Other".
        if (isOverworld()){
            return "Overworld";
        }
        if (isNether()){
            return "Nether";
        }
        if (isEnd()){
            return "End";
        }
        return "Other";
    }

    public static String getLevelName(){
        try {
            // When method_1496 is true, this returns the parent directory name of method_3725's
            // file. Otherwise it returns field_3761 of method_1558's result. A null along either
            // path is caught and also yields "default".
            return class_310.method_1551().method_1496() ? class_310.method_1551().method_1576().method_3725().getParentFile().getName() : class_310.method_1551().method_1558().field_3761;
        } catch (Exception e) {
            return "default";
        }
    }

}
