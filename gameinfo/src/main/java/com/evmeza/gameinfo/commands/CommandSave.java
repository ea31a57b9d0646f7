/*
 * Adds a "save" subcommand that calls ConfigMOD.updateSave and sends a confirmation; unlike reload
 * and reset, it makes no HUD call.
 */
package com.evmeza.gameinfo.commands;

import com.evmeza.gameinfo.ConfigMOD;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2585;

public class CommandSave {
    public static void register (LiteralArgumentBuilder<class_2168> literal) {
        literal.then(
                class_2170.method_9247("save").executes(CommandSave::execute));
    }

    private static int execute(CommandContext<class_2168> context) {
        ConfigMOD.updateSave();
        
        context.getSource().method_9226(new class_2585("Save config"), false);
        
        // The result is always 0, since nothing returned by updateSave is checked here.
        return 0;
    }
}
