/*
 * Caches the position, block position and facing of the entity returned by method_1560 on each
 * update. Getters tagged with Funcion names read these fields, along with slime-chunk, biome and
 * horizontal-speed readouts. Derived getters multiply by 8 (O prefix) or divide by 8 (N prefix),
 * add rounded variants, and join values into space-separated strings. update must run before any
 * getter, because the fields start null. Visibility per getter comes from the isHiddenFuncion
 * methods, while isHidden itself is always false.
 */
package com.evmeza.gameinfo.Logic.Modules;

import com.evmeza.gameinfo.Config.Config;
import com.evmeza.gameinfo.Logic.ModuleController.ModuleBase;
import com.evmeza.gameinfo.Logic.ModuleController.ModuleRegNameAnnotation;
import com.evmeza.gameinfo.Logic.ModuleController.ModuleRegisterAnnotation;
import com.evmeza.gameinfo.Util.Other;
import com.evmeza.gameinfo.Util.Slime;
import com.evmeza.gameinfo.Util.TranslateText;

import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_638;

@ModuleRegNameAnnotation(RegName = "Coordinates")
public class mCoordinates implements ModuleBase {
	public class_243 vPos;
	public class_243 oldPos;
	public class_2338 Pos;
	public class_2350 direction;
	private long time=0;

	@Override
	public void update(class_310 Tick) {
		// Keeping the previous vPos lets the speed getters measure movement between two
		// consecutive updates. On the first call both hold the same position, so speed reads 0.
		oldPos=vPos;
		if(oldPos==null){
			oldPos=Tick.method_1560().method_19538();
		}
		vPos=Tick.method_1560().method_19538();
		Pos=Tick.method_1560().method_24515();
		direction=Tick.method_1560().method_5735();
	}

	@ModuleRegisterAnnotation(Funcion="X")
	public double getX() {
		// Rounds to two decimals through Other.Round, and every derived X getter starts from this
		// rounded value rather than from the raw coordinate.
		return Other.Round(vPos.field_1352,2);
	}

	@ModuleRegisterAnnotation(Funcion="Y")
	public double getY() {
		return Other.Round(vPos.field_1351,2);

	}

	@ModuleRegisterAnnotation(Funcion="Z")
	public double getZ() {
		return Other.Round(vPos.field_1350,2);
	}

	@ModuleRegisterAnnotation(Funcion="RX")
	public long getRX() {
		// Math.round applies to the already rounded value and rounds halves upward, so 10.5 gives
		// 11 and -10.5 gives -10.
		return Math.round(getX());
	}

	@ModuleRegisterAnnotation(Funcion="RY")
	public long getRY() {
		return Math.round(getY());
	}

	@ModuleRegisterAnnotation(Funcion="RZ")
	public long getRZ() {
		return Math.round(getZ());
	}

	@ModuleRegisterAnnotation(Funcion="BX")
	public long getBX() {
		return Pos.method_10263();
	}

	@ModuleRegisterAnnotation(Funcion="BY")
	public long getBY() {
		return Pos.method_10264();
	}

	@ModuleRegisterAnnotation(Funcion="BZ")
	public long getBZ() {
		return Pos.method_10260();
	}

	@ModuleRegisterAnnotation(Funcion="OX")
	public double getOX() {
		// Multiplies the two-decimal X by 8, so 12.25 becomes 98.0, with no further rounding.
		return getX()*8;
	}

	@ModuleRegisterAnnotation(Funcion="OZ")
	public double getOZ() {
		return getZ()*8;
	}

	@ModuleRegisterAnnotation(Funcion="ORX")
	public long getORX() {
		return Math.round(getOX());
	}

	@ModuleRegisterAnnotation(Funcion="ORZ")
	public long getORZ() {
		return Math.round(getOZ());
	}

	@ModuleRegisterAnnotation(Funcion="OBX")
	public long getOBX() {
		// Scales the integer block coordinate rather than the position, so at x = 5.9 this gives
		// 40 while getOX gives 47.2.
		return Pos.method_10263()*8;
	}

	@ModuleRegisterAnnotation(Funcion="OBZ")
	public long getOBZ() {
		return Pos.method_10260()*8;
	}

	@ModuleRegisterAnnotation(Funcion="NX")
	public double getNX() {
		// Floating-point division, so -15.0 gives -1.875 here.
		return getX()/8;
	}

	@ModuleRegisterAnnotation(Funcion="NZ")
	public double getNZ() {
		return getZ()/8;
	}

	@ModuleRegisterAnnotation(Funcion="NRX")
	public long getNRX() {
		return Math.round(getNX());
	}

	@ModuleRegisterAnnotation(Funcion="NRZ")
	public long getNRZ() {
		return Math.round(getNZ());
	}

	@ModuleRegisterAnnotation(Funcion="NBX")
	public long getNBX() {
		// Floored like the game's block position, so -15 gives -2.
		return Math.floorDiv(Pos.method_10263(), 8);
	}

	@ModuleRegisterAnnotation(Funcion="NBZ")
	public long getNBZ() {
		return Math.floorDiv(Pos.method_10260(), 8);
	}

	@ModuleRegisterAnnotation(Funcion="Direccion")
	public String getDireccion(){
		return direction.method_15434();
	}

	@ModuleRegisterAnnotation(Funcion="FixDireccion")
	public String getFixDireccion(){
		// Only three constants are matched, so every other value of direction yields EAST.
		switch (direction){
			case field_11043: return TranslateText.NORTH.asString();
			case field_11035: return TranslateText.SOUTH.asString();
			case field_11039: return TranslateText.WEST.asString();
		}
		return TranslateText.EAST.asString();
	}

	@ModuleRegisterAnnotation(Funcion="Coords")
	public String getCoords() {
		// Doubles join in their default string form, so whole values keep a trailing .0, as in
		// "10.25 64.0 -3.5".
		return getX() + " " + getY() + " " + getZ();
	}

	@ModuleRegisterAnnotation(Funcion="RCoords")
	public String getRCoords() {
		return getRX() + " " + getRY() + " " + getRZ();
	}

	@ModuleRegisterAnnotation(Funcion="BCoords")
	public String getBCoords() {
		return getBX() + " " + getBY() + " " + getBZ();
	}

	@ModuleRegisterAnnotation(Funcion="NCoords")
	public String getNCoords() {
		return getNX() + " " + getNZ();
	}

	@ModuleRegisterAnnotation(Funcion="NRCoords")
	public String getNRCoords() {
		return getNRX() + " " + getNRZ();
	}

	@ModuleRegisterAnnotation(Funcion="NBCoords")
	public String getNBCoords() {
		return getNBX() + " " + getNBZ();
	}

	@ModuleRegisterAnnotation(Funcion="OCoords")
	public String getOCoords() {
		return getOX() + " " + getOZ();
	}

	@ModuleRegisterAnnotation(Funcion="ORCoords")
	public String getORCoords() {
		return getORX() + " " + getORZ();
	}

	@ModuleRegisterAnnotation(Funcion="OBCoords")
	public String getOBCoords() {
		return getOBX() + " " + getOBZ();
	}

	@ModuleRegisterAnnotation(Funcion="Slime",isHiddenFuncion = "isHiddenSlime")
	public String isSlime() {
		// Always returns the same label; whether it appears is decided only by isHiddenSlime.
		return "Slime Chunk";
	}

	@ModuleRegisterAnnotation(Funcion="Biome",isHiddenFuncion = "isHiddenBiome")
	public String getBiome() {
		class_638 world = class_310.method_1551().field_1687;
		// Looks up the biome at block Pos, takes the path of its registry id and replaces
		// underscores with spaces, so "dark_forest" reads "dark forest".
		return world.method_30349().method_30530(class_2378.field_25114).method_10221(world.method_23753(this.Pos)).method_12832().replace("_"," ");
	}

	@ModuleRegisterAnnotation(Funcion="Vel",isHiddenFuncion = "isHiddenVel")
	public double getVel(){
		// Scaling by (1,0,1) zeroes Y, so only horizontal movement counts; a step of 0.3 in X and
		// 0.4 in Z gives 0.5 per update.
		return Other.Round(oldPos.method_18805(1,0,1).method_1022(vPos.method_18805(1,0,1)),2);
	}

	@ModuleRegisterAnnotation(Funcion="VelBs",isHiddenFuncion = "isHiddenVel")
	public double getVelBs(){
		// The same distance times 20, so 0.5 per update becomes 10.0, labelled B/s in getFixVelBs.
		return Other.Round(oldPos.method_18805(1,0,1).method_1022(vPos.method_18805(1,0,1))*20,2);
	}

	@ModuleRegisterAnnotation(Funcion="fixVel",isHiddenFuncion = "isHiddenVel")
	public String getFixVel(){
		return Other.Round(oldPos.method_18805(1,0,1).method_1022(vPos.method_18805(1,0,1)),2)+" B/t";
	}

	@ModuleRegisterAnnotation(Funcion="fixVelBs",isHiddenFuncion = "isHiddenVel")
	public String getFixVelBs(){
		return Other.Round(oldPos.method_18805(1,0,1).method_1022(vPos.method_18805(1,0,1))*20,2)+" B/s";
	}

	/**
	 * All four speed getters name this method, so one option hides them together.
	 */
	public boolean isHiddenVel(){
		return Config.options.HiddenSpeed;
	}

	public boolean isHiddenSlime(){
		// Returns hidden whenever method_1496 is false, before any seed lookup is tried.
		if(!class_310.method_1551().method_1496()){
			return true;
		}
		// The seed comes from the first element that method_3738 iterates, and the slime test uses
		// the raw position vPos.
		long SEED = class_310.method_1551().method_1576().method_3738().iterator().next().method_8412();
		return !Slime.canSlimeSpawnInChunk(this.vPos,SEED);
	}

	public boolean isHiddenBiome(){
		return Config.options.HiddenBiome;
	}

	@Override
	public boolean isHidden() {
		return false;
	}
}
