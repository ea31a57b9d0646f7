/*
 * Adds a "reload" subcommand to the given literal. Running it calls Config.initialize, then
 * RenderHUD.toggleHUD, then reports "Reload config" to the command source, and always returns 0.
 */
package com.evmeza.gameinfo.Commands;

import com.evmeza.gameinfo.Config.Config;
import com.evmeza.gameinfo.Render.RenderHUD;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2585;

public class CommandReload {
    public static void register(LiteralArgumentBuilder<class_2168> literal) {
        literal.then(class_2170.method_9247("reload").executes(CommandReload::execute));
    }

    private static int execute(CommandContext<class_2168> context) {
        Config.initialize();
        RenderHUD.toggleHUD();
        context.getSource().method_9226(new class_2585("Reload config"), false);
        return 0;
    }
}
