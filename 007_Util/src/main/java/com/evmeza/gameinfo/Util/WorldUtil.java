/*
 * Wraps a client world object to test which of three dimension constants it matches and give it a
 * name. Static helpers read the level name and two light values at the player's position, all
 * through the shared client object returned by class_310.method_1551(). The no-argument
 * constructor copies that object's field_1687 once, so a WorldUtil keeps whatever world was
 * current when it was built.
 */
package com.evmeza.gameinfo.Util;

import net.minecraft.class_1923;
import net.minecraft.class_1944;
import net.minecraft.class_2338;
import net.minecraft.class_2818;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_638;
import net.minecraft.class_7134;
import net.minecraft.class_746;

public class WorldUtil
{
    /**
     * Every dimension check reads this field, so a null world makes them throw
     * NullPointerException.
     */
    public class_638 world;

    public WorldUtil(class_638 w)
    {
        world = w;
    }

    public WorldUtil()
    {
        world = class_310.method_1551().field_1687;
    }

    public boolean dimencionEqual(class_2960 dim)
    {
        // Matches when the world key's identifier equals dim.
        return world.method_27983().method_29177().equals(dim);
    }

    public boolean isOverworld()
    {
        return dimencionEqual(class_7134.field_37670);
    }

    public boolean isNether()
    {
        return dimencionEqual(class_7134.field_37671);
    }

    public boolean isEnd()
    {
        return dimencionEqual(class_7134.field_37672);
    }

    public String getDimensionName()
    {
        // Checks run in order, and a world that matches none of the three constants gives "Other".
        if (isOverworld())
            return "Overworld";
        else if (isNether())
            return "Nether";
        else if (isEnd())
            return "End";
        return "Other";
    }

    // Local save folder name in singleplayer, server address otherwise; "default" on failure
    public static String getLevelName()
    {
        try
        {
            if( class_310.method_1551().method_1496() )
            {
                return class_310.method_1551().method_1576().method_3725().get().getParent().getFileName().toString();
            }else
            {
                return class_310.method_1551().method_1558().field_3761;
            }
        }catch (Exception ex)
        {
            return "default";
        }
    }

    public static int[] getLight()
    {
        // Both entries stay 0 when the chunk lookup returns null or any step throws.
        int[] ret = {0, 0};
        try
        {
            class_310 tick = class_310.method_1551();
            class_746 player = tick.field_1724;
            class_1923 chunkPos = player.method_31476();
            // The chunk position's two fields are passed as coordinates, and the light reads below
            // run only when this lookup finds a chunk.
            class_2818 chunk = tick.field_1687.method_8497(chunkPos.field_9181, chunkPos.field_9180);
            if (null != chunk)
            {
                // One block position is built from the player's method_19538 value and read with
                // two different light constants.
                class_2338 pPos = new class_2338(player.method_19538());
                ret[0] = tick.field_1687.method_8314(class_1944.field_9282, pPos);
                ret[1] = tick.field_1687.method_8314(class_1944.field_9284, pPos);
            }
        } catch (Exception ex)
        {
            ex.printStackTrace();
        }
        return ret;
    }
}
