/*
 * Adds a "reset" subcommand whose handler calls Config.createConfig instead of reloading, then
 * calls RenderHUD.toggleHUD. It reports "Reset config" to the command source and returns 0
 * whatever the outcome.
 */
package com.evmeza.gameinfo.Commands;

import com.evmeza.gameinfo.Config.Config;
import com.evmeza.gameinfo.Render.RenderHUD;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2585;

public class CommandResetConfig {
    public static void register(LiteralArgumentBuilder<class_2168> literal) {
        literal.then(class_2170.method_9247("reset").executes(CommandResetConfig::execute));
    }

    private static int execute(CommandContext<class_2168> context) {
        Config.createConfig();
        RenderHUD.toggleHUD();
        context.getSource().method_9226(new class_2585("Reset config"), false);
        return 0;
    }
}
