package com.evmeza.gameinfo.commands.settings;

import com.evmeza.gameinfo.ConfigMOD;
import com.evmeza.gameinfo.RenderHUD;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2585;

/**
 * With no argument, "hidden" prints isKeyHidden as stored. Setting it stores the inverse of the
 * argument first; hiddenHud then stores the argument itself.
 */
public class settingIsHidden {
    public static void register(LiteralArgumentBuilder<class_2168> literal) {
        literal.then(class_2170.method_9247("hidden").executes(context -> {
            context.getSource().method_9226(new class_2585(ConfigMOD.options.isKeyHidden + ""), false);
            return 0;
        }).then(class_2170.method_9244("value", BoolArgumentType.bool()).executes(settingIsHidden::execute)));
    }

    private static int execute(CommandContext<class_2168> context) {
        // The argument is inverted, so "hidden true" stores isKeyHidden = false.
        ConfigMOD.options.isKeyHidden = !BoolArgumentType.getBool(context, "value");
        // !isKeyHidden here equals the argument just given.
        RenderHUD.hiddenHud(!ConfigMOD.options.isKeyHidden, true, true, false);
        return 0;
    }
}
