/*
 * Adds HUDMode to the given literal builder to show or change the integer
 * ConfigMOD.options.HUDINFOSHOW. Setting it stores the parsed number, then calls
 * RenderHUD.toggleHUD(false).
 */
package com.evmeza.gameinfo.commands.settings;

import com.evmeza.gameinfo.ConfigMOD;
import com.evmeza.gameinfo.RenderHUD;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2585;

public class settingModeHUD {
    public static void register(LiteralArgumentBuilder<class_2168> literal) {
        literal.then(class_2170.method_9247("HUDMode").executes(context -> {
            context.getSource().method_9226(new class_2585(ConfigMOD.options.HUDINFOSHOW + ""), false);
            return 0;
        }).then(class_2170.method_9244("value", IntegerArgumentType.integer(0,7)).executes(settingModeHUD::execute)));
    }

    private static int execute(CommandContext<class_2168> context) {
        ConfigMOD.options.HUDINFOSHOW = IntegerArgumentType.getInteger(context, "value");
        // This call comes after the store, so anything toggleHUD reads from HUDINFOSHOW sees the
        // new mode.
        RenderHUD.toggleHUD(false);
        return 0;
    }
}
