/*
 * Gives the passed literal builder a showSlimeChunk child that displays
 * ConfigMOD.options.isShowSlimeChunk or, with a boolean value argument, replaces it via execute.
 * Both paths return 0 to Brigadier.
 */
package com.evmeza.gameinfo.commands.settings;

import com.evmeza.gameinfo.ConfigMOD;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2585;

public class settingIsShowSlimeChunk {
    public static void register(LiteralArgumentBuilder<class_2168> literal) {
        literal.then(class_2170.method_9247("showSlimeChunk").executes(context -> {
            // The flag becomes the text true or false through string concatenation, then is
            // wrapped in class_2585 and handed to method_9226.
            context.getSource().method_9226(new class_2585(ConfigMOD.options.isShowSlimeChunk + ""), false);
            return 0;
        }).then(class_2170.method_9244("value", BoolArgumentType.bool()).executes(settingIsShowSlimeChunk::execute)));
    }

    private static int execute(CommandContext<class_2168> context) {
        ConfigMOD.options.isShowSlimeChunk = BoolArgumentType.getBool(context, "value");
        return 0;
    }
}
