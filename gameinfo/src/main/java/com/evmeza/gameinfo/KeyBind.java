/*
 * Declares five GameInfo key bindings, registers them under one category and polls them once per
 * client tick. They toggle HUD visibility, the death message flag, the HUD line mode and the light
 * display, or open the settings screen. Each change is written to the config file at once and
 * reported with a message built from a translated string. Tick handling is skipped while
 * field_1724 of the client is null.
 */
package com.evmeza.gameinfo;

import com.evmeza.gameinfo.ConfigMenu.SettingMenu;

import net.fabricmc.fabric.api.client.keybinding.FabricKeyBinding;
import net.fabricmc.fabric.api.client.keybinding.KeyBindingRegistry;
import net.fabricmc.fabric.api.event.client.ClientTickCallback;
import net.minecraft.class_2960;
import net.minecraft.class_3675;

public class KeyBind {
    public static FabricKeyBinding KEYToggleShow = FabricKeyBinding.Builder.create(new class_2960("gameinfo", "toggleshow"), class_3675.class_307.field_1668, 73, "GameInfo").build();
    public static FabricKeyBinding KEYShowDeathMessage = FabricKeyBinding.Builder.create(new class_2960("gameinfo", "deathmessage"), class_3675.class_307.field_1668, -1, "GameInfo").build();
    public static FabricKeyBinding KEYChangeMode = FabricKeyBinding.Builder.create(new class_2960("gameinfo", "changemode"), class_3675.class_307.field_1668, 79, "GameInfo").build();
    public static FabricKeyBinding KEYChangeLightMode = FabricKeyBinding.Builder.create(new class_2960("gameinfo", "changelightmode"), class_3675.class_307.field_1668, -1, "GameInfo").build();
    public static FabricKeyBinding KEYOpenSettings = FabricKeyBinding.Builder.create(new class_2960("gameinfo", "opensettings"), class_3675.class_307.field_1668, 80, "GameInfo").build();
    public static void initialize(){
        KeyBindingRegistry.INSTANCE.addCategory("GameInfo");
        KeyBindingRegistry.INSTANCE.register(KEYToggleShow);
        KeyBindingRegistry.INSTANCE.register(KEYShowDeathMessage);
        KeyBindingRegistry.INSTANCE.register(KEYChangeMode);
        KeyBindingRegistry.INSTANCE.register(KEYChangeLightMode);
        KeyBindingRegistry.INSTANCE.register(KEYOpenSettings);

        ClientTickCallback.EVENT.register(tick -> {
            if(null == tick.field_1724){
                return;
            }
            // Flips the key-hidden state: with isKey true, hiddenHud stores the new value in both
            // isKeyHidden and isHidden and shows or hides the lines selected by HUDINFOSHOW; the
            // message then reads the updated flag.
            if(KEYToggleShow.method_1436()){
                RenderHUD.hiddenHud(!ConfigMOD.options.isKeyHidden, true, true, false);
                ConfigMOD.updateSave();
                MainMod.sendMessage("§l§e" + (ConfigMOD.options.isKeyHidden ? RenderHUD.DISABLESHOWINFO.asString() : RenderHUD.ENABLESHOWINFO.asString()), true);
            }
            if(KEYShowDeathMessage.method_1436()){
                // Only the flag is flipped here; nothing in this handler reads it.
                ConfigMOD.options.isKeyShowDeathMessage = !ConfigMOD.options.isKeyShowDeathMessage;
                ConfigMOD.updateSave();
                MainMod.sendMessage("§l§e" + (ConfigMOD.options.isKeyShowDeathMessage ? RenderHUD.ENABLEDEATHMESSAGE.asString() : RenderHUD.DISABLEDEATHMESSAGE.asString()), true);
            }
            if(KEYChangeMode.method_1436()) {
                // While the HUD is hidden, this return leaves the whole tick handler, so the light
                // mode and settings keys are not checked in that tick.
                if(ConfigMOD.options.isKeyHidden || ConfigMOD.options.isHidden) {
                    return;
                }
                RenderHUD.toggleHUD();
                ConfigMOD.updateSave();
                MainMod.sendMessage("§l§e" + RenderHUD.HUDMODE.asString() + " " + ConfigMOD.options.HUDINFOSHOW, true);
            }
            if(KEYChangeLightMode.method_1436()) {
                // Cycles HUDLightSHOW through 0 to 3 and reports the resulting block and sun
                // flags.
                RenderHUD.toggleLightHUD();
                ConfigMOD.updateSave();
                MainMod.sendMessage("§l§eBlock:§r" + ConfigMOD.options.isBlockLightShow + " §l§eSun:§r" + ConfigMOD.options.isSunLightShow, true);
            }
            if(KEYOpenSettings.method_1436()){
                try {
                    // An exception while building the settings screen is printed, and the key then
                    // opens nothing.
                    tick.method_1507(SettingMenu.getConfigBuilderScreen().transparentBackground().build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
