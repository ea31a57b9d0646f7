/*
 * Initializes the client in a fixed order: config, module controller and register, translations,
 * commands, HUD, key binds and the HUD updater. It then adds four RenderLine entries and sorts
 * them. Finally it evaluates a generated script in UpdateHUD.Engine, whose Update function calls
 * one generated function per line and returns the shared ret object. CheckDeath prints its chat
 * text through sendMessage.
 */
package com.evmeza.gameinfo;

import com.evmeza.gameinfo.Commands.CommandConfig;
import com.evmeza.gameinfo.Config.Config;
import com.evmeza.gameinfo.Config.KeyBind;
import com.evmeza.gameinfo.Logic.ModuleController.ModulesController;
import com.evmeza.gameinfo.Logic.ModuleController.ModulesRegister;
import com.evmeza.gameinfo.Logic.UpdateHUD;
import com.evmeza.gameinfo.Render.RenderHUD;
import com.evmeza.gameinfo.Render.RenderLine;
import com.evmeza.gameinfo.Util.LineBuilder.LineConstructor;
import com.evmeza.gameinfo.Util.TranslateText;

import javax.script.ScriptException;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_2561;
import net.minecraft.class_2585;
import net.minecraft.class_310;

public class MainMod implements ClientModInitializer {

    @Override
    public void onInitializeClient() {

    	Config.initialize();

    	ModulesController.initialice();

    	ModulesRegister.initialice();

    	TranslateText.initialize();

		CommandConfig.initialize();

		RenderHUD.initialize();

		KeyBind.initialize();

		UpdateHUD.initialize();


		LineConstructor L = new LineConstructor();
		RenderLine Rl = new RenderLine(1, 0, "Line1");
		RenderLine Rl1 = new RenderLine(2, 1, "Line2");
		RenderLine Rl2 = new RenderLine(3, 2, "Line3");
		RenderLine Rl3 = new RenderLine(0, 3, "Line4");
		RenderHUD.Lines.add(Rl);
		RenderHUD.Lines.add(Rl1);
		RenderHUD.Lines.add(Rl2);
		RenderHUD.Lines.add(Rl3);
		RenderHUD.sortLines();

		// Update calls Line1 through Line4, so each buildLine result must define the matching
		// function. ret is declared once at top level, so every line function fills the same
		// object.
		String Code =   "var ModulesRegister =  Java.type('com.evmeza.gameinfo.Logic.ModuleController.ModulesRegister');\n" +
				"var ret={};\n\n" +
				L.buildLine(Lines.Line1()) + "\n" +
				L.buildLine(Lines.Line2()) + "\n" +
				L.buildLine(Lines.Line3()) + "\n" +
				L.buildLine(Lines.Line4()) + "\n" +
				"function Update(){\n" +
				"	Line1();\n" +
				"	Line2();\n" +
				"	Line3();\n" +
				"	Line4();\n" +
				"	return ret;\n" +
				"}";

		try {
			UpdateHUD.Engine.eval(Code);
		} catch (ScriptException e) {
			e.printStackTrace();
		}

    }

	public static void sendMessage(String message,boolean b){
		sendMessage(new class_2585(message),b);
	}

	public static void sendMessage(class_2561 message,boolean b){
		try{
			// b chooses between method_1758 on field_1705 and the component from method_1743; any
			// exception is printed instead of propagating.
			if(b){
				class_310.method_1551().field_1705.method_1758(message,false);
			}else {
				class_310.method_1551().field_1705.method_1743().method_1812(message);
			}
		}catch (Exception e){
			e.printStackTrace();
		}
	}

}
