/*
 * Hooks command registration so that a fresh gameinfo root is built each time the callback fires.
 * Each subcommand class adds its own branch to that root, and only then is the finished tree
 * handed to the dispatcher.
 */
package com.evmeza.gameinfo;

import com.evmeza.gameinfo.commands.CommandReload;
import com.evmeza.gameinfo.commands.CommandResetConfig;
import com.evmeza.gameinfo.commands.CommandSave;
import com.evmeza.gameinfo.commands.CommandSettings;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.fabricmc.fabric.api.command.v1.CommandRegistrationCallback;
import net.minecraft.class_2168;
import net.minecraft.class_2170;

/**
 * Registers the "gameinfo" command and its subcommands whenever a server sets up its commands.
 */
public class CommandConfig {
    public static void initialize() {
        CommandRegistrationCallback.EVENT.register((dispatcher, dedicated) -> {
            LiteralArgumentBuilder<class_2168> literal = class_2170.method_9247("gameinfo");
            CommandReload.register(literal);
            CommandResetConfig.register(literal);
            CommandSave.register(literal);
            CommandSettings.register(literal);
            // Brigadier builds the node at this call, so every branch must already be attached by
            // this point.
            dispatcher.register(literal);
        });
    }
}
