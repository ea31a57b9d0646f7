/*
 * Groups eight setting subcommands under one "settings" literal and attaches that group to the
 * caller's builder. Each setting class adds its own children to the shared conf builder.
 */
package com.evmeza.gameinfo.commands;

import com.evmeza.gameinfo.commands.settings.settingIsBlockLightShow;
import com.evmeza.gameinfo.commands.settings.settingIsDisableAutoJump;
import com.evmeza.gameinfo.commands.settings.settingIsHidden;
import com.evmeza.gameinfo.commands.settings.settingIsHiddenSunLightIfZero;
import com.evmeza.gameinfo.commands.settings.settingIsKeyShowDeathMessage;
import com.evmeza.gameinfo.commands.settings.settingIsShowSlimeChunk;
import com.evmeza.gameinfo.commands.settings.settingIsSunLightShow;
import com.evmeza.gameinfo.commands.settings.settingModeHUD;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.minecraft.class_2168;
import net.minecraft.class_2170;

public class CommandSettings {
    public static void register (LiteralArgumentBuilder<class_2168> literal) {
        // A new builder is made on each call, so separate registrations do not share children.
        LiteralArgumentBuilder<class_2168> conf =
                class_2170.method_9247("settings");

        settingIsBlockLightShow.register(conf);
        settingIsDisableAutoJump.register(conf);
        settingIsHidden.register(conf);
        settingIsHiddenSunLightIfZero.register(conf);
        settingIsKeyShowDeathMessage.register(conf);
        settingIsSunLightShow.register(conf);
        settingModeHUD.register(conf);
        settingIsShowSlimeChunk.register(conf);

        // Brigadier's then(builder) builds the node from conf at this point, so any setting
        // registered on conf after this line would be left out of the tree.
        literal.then(conf);
    }
}
