/*
 * Fabric client entry point that starts the mod's parts in a set order and offers a helper sending
 * text to one of two display calls chosen by a flag.
 */
package com.evmeza.gameinfo;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_2561;
import net.minecraft.class_2585;
import net.minecraft.class_310;

public class MainMod implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        ConfigMOD.initialize();
        CommandConfig.initialize();
        RenderHUD.initialize();
        KeyBind.initialize();
        UpdateHUD.initialize();
    }

    /**
     * Wraps the string and delegates to the overload below.
     */
    public static void sendMessage(String text, boolean actionBar){ sendMessage(new class_2585(text), actionBar); }

    public static void sendMessage(class_2561 text, boolean actionBar){
        try {
            if (actionBar) class_310.method_1551().field_1705.method_1758(text, false);
            else class_310.method_1551().field_1705.method_1743().method_1812(text);
        }catch(Exception E){
            // Failures are printed and swallowed, so callers never see them.
            E.printStackTrace();
        }
    }

}
