/*
 * Compares the client player's alive flag with the last value seen and acts only when it changes.
 * On a change to dead, with ShowDeathMessage enabled, it appends the name, time, position and
 * dimension to the death log, then sends a chat message. The detailed message, which includes a
 * distance, is sent only when every server-side lookup succeeds; otherwise the shorter one is
 * sent.
 */
package com.evmeza.gameinfo.Logic.Modules;

import com.evmeza.gameinfo.Config.Config;
import com.evmeza.gameinfo.MainMod;
import com.evmeza.gameinfo.Util.TranslateText;
import com.evmeza.gameinfo.Util.WorldUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_746;

public class CheckDeath {

	/**
	 * Starts true, so a player who is already dead at the first call counts as a death.
	 */
	private boolean isAlive=true;

	public CheckDeath(){
	}

	public void checkDeath(class_310 Tick){
		if(Tick.field_1724.method_5805()!=isAlive){
			class_746 player = Tick.field_1724;
			isAlive=player.method_5805();
			WorldUtil world = new WorldUtil(Tick.field_1687);

			if (Config.options.ShowDeathMessage&&!isAlive){
				// The long casts truncate toward zero, so x = -3.7 is reported as -3.
				long X=(long) player.method_19538().method_10216();
				long Y=(long) player.method_19538().method_10214();
				long Z=(long) player.method_19538().method_10215();
				String DIM = world.getDimensionName();
				Config.updateDeathLog(String.format("Player: %s Time: %s - %s: %d %d %d Dim: %s",
						player.method_5477().method_10851(),
						new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date()),
						TranslateText.LAST_DEATH_POSITION.asString(),
						X,Y,Z, DIM)
				);

				// The default message (without distance) is shown from finally whenever the detailed one was not sent
				boolean isShowDefault=true;
				try {
					// An early return still runs the finally block, so the short message is sent.
					if(!Tick.method_1496()){
						return;
					}
					// If the lookup yields null, the next line throws; the catch prints the error
					// and finally sends the short message.
					class_3222 sPlayer = Tick.method_1576().method_3760().method_14602(player.method_5667());
					if(!world.dimencionEqual(sPlayer.method_26281().method_29177())){
						return;
					}
					class_2338 sp = sPlayer.method_26280();
					if(null==sp){
						return;
					}
					// Measures from the player's exact position to the corner coordinates of block
					// sp, truncated to whole blocks.
					long dist=(long) player.method_19538().method_1022(new class_243(sp.method_10263(),sp.method_10264(),sp.method_10260()));
					MainMod.sendMessage(String.format("§e%s: §f%d %d %d §e%s: §f%d §eDim: §f%s",
							TranslateText.LAST_DEATH_POSITION.asString(),X,Y,Z, TranslateText.DISTANCE.asString(),dist,DIM)
							,false);
					isShowDefault=false;
				}catch (Exception e){
					e.printStackTrace();
				}finally {
					if(isShowDefault){
						MainMod.sendMessage(String.format("§e%s: §f%d %d %d §eDim: §f%s",
								TranslateText.LAST_DEATH_POSITION.asString(),X,Y,Z, DIM)
								,false);
					}
				}
			}
		}
	}

}
