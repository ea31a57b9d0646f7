/*
 * Adds a "reload" subcommand to the caller's builder; running it calls ConfigMOD.initialize, then
 * RenderHUD.toggleHUD(false), then sends a confirmation line back to the command source.
 */
package com.evmeza.gameinfo.commands;

import com.evmeza.gameinfo.ConfigMOD;
import com.evmeza.gameinfo.RenderHUD;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2585;

public class CommandReload {
    
    public static void register (LiteralArgumentBuilder<class_2168> literal) {
        // The child is attached under the given builder, so the full command path is that
        // builder's literal followed by reload.
        literal.then(
                class_2170.method_9247("reload").executes(CommandReload::execute));
    }

    private static int execute(CommandContext<class_2168> context) {
        ConfigMOD.initialize();
        
        RenderHUD.toggleHUD(false);
        
        context.getSource().method_9226(new class_2585("Reload config"), false);
        return 0;
    }
}
