/*
 * Extends the caller's literal builder with a sunLightShow node that prints or sets
 * ConfigMOD.options.isSunLightShow. The value is a static field, so any code reading
 * ConfigMOD.options sees the change.
 */
package com.evmeza.gameinfo.commands.settings;

import com.evmeza.gameinfo.ConfigMOD;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2585;

public class settingIsSunLightShow {
    public static void register(LiteralArgumentBuilder<class_2168> literal) {
        // Brigadier picks this lambda when the command ends at sunLightShow, and picks the chained
        // then branch when a value follows.
        literal.then(class_2170.method_9247("sunLightShow").executes(context -> {
            context.getSource().method_9226(new class_2585(ConfigMOD.options.isSunLightShow + ""), false);
            return 0;
        }).then(class_2170.method_9244("value", BoolArgumentType.bool()).executes(settingIsSunLightShow::execute)));
    }

    private static int execute(CommandContext<class_2168> context) {
        ConfigMOD.options.isSunLightShow = BoolArgumentType.getBool(context, "value");
        return 0;
    }
}
