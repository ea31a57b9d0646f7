/*
 * Throttles a low-light warning with three countdowns that each drop by one per update call; the
 * first check waits 100 calls. When the level is at or below AlertMinLightLevel, the main
 * countdown restarts from AlertTickDelay, and a sound and a toast may follow, each with its own
 * cooldown.
 */
package com.evmeza.gameinfo.Logic.Modules;

import com.evmeza.gameinfo.Config.Config;
import com.evmeza.gameinfo.Util.WorldUtil;

import net.minecraft.class_2585;
import net.minecraft.class_310;
import net.minecraft.class_3417;
import net.minecraft.class_370;

public class LightAlert {

	private int delay=100;
	private int toast_delay=0;
	private int sound_delay=0;

	public LightAlert(){}

	public void update(class_310 instance){
		if(delay>0){
			delay--;
		}

		if(toast_delay>0){
			toast_delay--;
		}

		if(sound_delay>0){
			sound_delay--;
		}

		if(Config.options.AlertLowLightLevel&&delay==0){
			int[] light=WorldUtil.getLight();
			// With LowLevelSunAndBlock, the higher of light[0] and light[1] counts, so {3, 9}
			// gives 9 and no alert when the minimum is 7.
			int level= Config.options.LowLevelSunAndBlock?Math.max(light[0], light[1]):light[0];
			if(level<=Config.options.AlertMinLightLevel){
				delay=Config.options.AlertTickDelay;

				if (sound_delay==0 && Config.options.PlaySoundAlertLowLevel){
					if(level<=Config.options.SoundAlertMinLightLevel) {
						sound_delay=25;
						instance.field_1724.method_5783(class_3417.field_14958, 1, 1);
					}
				}

				if(toast_delay==0){
					toast_delay=140;
					if (Config.options.ToastAlertLowLight) {
						// The 140-call toast cooldown is set above even when toasts are turned
						// off.
						instance.method_1566().method_1999(new class_370(null, new class_2585("Light Level Alert"), new class_2585("Light Low Level: " + level)));
					}
				}
			}
		}

	}

}
