/*
 * Adds a "save" subcommand that calls Config.updateSave and reports "Save config" to the source.
 * Unlike reload and reset, it leaves RenderHUD untouched, and it returns 0.
 */
package com.evmeza.gameinfo.Commands;

import com.evmeza.gameinfo.Config.Config;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2585;

public class CommandSave {
    public static void register(LiteralArgumentBuilder<class_2168> literal) {
        literal.then(class_2170.method_9247("save").executes(CommandSave::execute));
    }

    private static int execute(CommandContext<class_2168> context) {
        Config.updateSave();
        context.getSource().method_9226(new class_2585("Save config"), false);
        return 0;
    }
}
