/*
 * Draws four top-left HUD lines and controls which of them are visible and where they sit, driven
 * by the HUDINFOSHOW bit mask and the hidden flags in ConfigMOD.options. toggleHUD hides every
 * line, advances or keeps the mask, stacks the selected lines from y 4 downward and then unhides
 * them through hiddenHud. hiddenHud refuses to reveal lines while the key toggle has hidden the
 * HUD. The class also holds the translated strings used in messages elsewhere.
 */
package com.evmeza.gameinfo;

import com.evmeza.gameinfo.fix.FixTranslateText;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_4587;

public class RenderHUD {
    public static HudStaticText TEXT_FPS = new HudStaticText("", 0, 0);
    public static HudStaticText TEXT_DATE = new HudStaticText("", 0, 0);
    public static HudStaticText TEXT_POSITION = new HudStaticText("", 0, 0);
    public static HudStaticText TEXT_NETHER_POSITION = new HudStaticText("", 0, 0);
    public static boolean isAlive = true;

    public static FixTranslateText DAY = new FixTranslateText("text.gameinfo.day");
    public static FixTranslateText TIME = new FixTranslateText("text.gameinfo.time");
    public static FixTranslateText DISTANCE = new FixTranslateText("text.gameinfo.distance");
    public static FixTranslateText NORTH = new FixTranslateText("text.gameinfo.north");
    public static FixTranslateText SOUTH = new FixTranslateText("text.gameinfo.south");
    public static FixTranslateText EAST = new FixTranslateText("text.gameinfo.east");
    public static FixTranslateText WEST = new FixTranslateText("text.gameinfo.west");
    public static FixTranslateText LAST_DEATH_POSITION = new FixTranslateText("text.gameinfo.last_death_position");
    public static FixTranslateText ENABLESHOWINFO = new FixTranslateText("text.gameinfo.enableshowinfo");
    public static FixTranslateText DISABLESHOWINFO = new FixTranslateText("text.gameinfo.disableshowinfo");
    public static FixTranslateText ENABLEDEATHMESSAGE = new FixTranslateText("text.gameinfo.enabledeathmessage");
    public static FixTranslateText DISABLEDEATHMESSAGE = new FixTranslateText("text.gameinfo.disabledeathmessage");
    public static FixTranslateText ENABLEAUTOJUMP = new FixTranslateText("text.gameinfo.enableautojump");
    public static FixTranslateText DISABLEAUTOJUMP = new FixTranslateText("text.gameinfo.disableautojump");
    public static FixTranslateText HUDMODE = new FixTranslateText("text.gameinfo.hudmode");

    public static void initialize() {
        HudRenderCallback.EVENT.register(RenderHUD::RenderText);
    }

    /**
     * Lays the lines out for the saved mask without advancing it, and turns the game's auto jump
     * off when the config asks for that.
     */
    public static void onClientLoad(){
        toggleHUD(false);
        if(ConfigMOD.options.isDisableAutoJump && class_310.method_1551().field_1690.field_1848){
            class_310.method_1551().field_1690.field_1848 = false; // Disable Auto Jump
        }
    }

    public static void hiddenHud(boolean isHidden, boolean isChangeHidden, boolean isKey, boolean force){
        hiddenHud(isHidden, ConfigMOD.options.HUDINFOSHOW, isChangeHidden, isKey, force);
    }

    /**
     * Unless the key or force is set, nothing changes while the HUD is key-hidden; force acts on
     * all four lines whatever HUD holds, otherwise only lines whose bit is set in HUD are touched.
     */
    public static void hiddenHud(boolean isHidden, int HUD, boolean isChangeHidden, boolean isKey, boolean force){
        if(!isKey && !force){
            if(ConfigMOD.options.isKeyHidden){
                return;
            }
        }
        if(isKey){
            ConfigMOD.options.isKeyHidden = isHidden;
        }
        if(isChangeHidden) {
            ConfigMOD.options.isHidden = isHidden;
        }

        if(force || getBit(HUD, 0)) {
            TEXT_DATE.setHidden(isHidden);
        }
        if(force || getBit(HUD, 1)) {
            TEXT_POSITION.setHidden(isHidden);
        }
        if(force || getBit(HUD, 2)) {
            TEXT_NETHER_POSITION.setHidden(isHidden);
        }
        if(force || getBit(HUD, 3)) {
            TEXT_FPS.setHidden(isHidden);
        }
    }

    public static void toggleLightHUD(){
        ConfigMOD.options.HUDLightSHOW++;
        // Wraps after 3, so the cycle runs 1, 2, 3, 0; at 2 only sun light shows, at 0 neither
        // shows.
        if(ConfigMOD.options.HUDLightSHOW > 0b011){
            ConfigMOD.options.HUDLightSHOW = 0;
        }

        ConfigMOD.options.isBlockLightShow = getBit(ConfigMOD.options.HUDLightSHOW, 0);
        ConfigMOD.options.isSunLightShow = getBit(ConfigMOD.options.HUDLightSHOW, 1);
    }

    public static void toggleHUD(){
        toggleHUD(true);
    }

    public static void toggleHUD(boolean isChangeHUD){
        // Forced, so all four lines are hidden before the new layout is chosen.
        hiddenHud(true,0b111, true, false, true);

        if(isChangeHUD) {
            ConfigMOD.options.HUDINFOSHOW++;
        }

        System.out.println((ConfigMOD.options.HUDINFOSHOW > ConfigMOD.options.HUDLIMIT) + " - " + ConfigMOD.options.HUDLIMIT + " - " + ConfigMOD.options.HUDINFOSHOW);

        // With HUDLIMIT 7 the mask cycles 1 to 7 and wraps from 8 back to 1, so toggleHUD places
        // and shows the FPS line only when HUDLIMIT exceeds 7.
        if(ConfigMOD.options.HUDINFOSHOW > ConfigMOD.options.HUDLIMIT){
            ConfigMOD.options.HUDINFOSHOW = 1;
        }

        int y = 4;
        int mov;
        try {
            // font line height, falls back to 8 when the text renderer is not ready
            mov = class_310.method_1551().field_1772.field_2000;
        }catch (Exception e){
            mov = 8;
            e.printStackTrace();
        }

        // Selected lines are stacked in the order FPS, date, position, nether; with mask 6 and
        // line height 9, position sits at y 4 and nether at 13. Unselected lines keep their old
        // positions but stay hidden.
        if(getBit(ConfigMOD.options.HUDINFOSHOW, 3)){
            TEXT_FPS.setPosition(4, y);
            y += mov;
        }
        if(getBit(ConfigMOD.options.HUDINFOSHOW, 0)) {
            TEXT_DATE.setPosition(4,y);
            y += mov;
        }
        if(getBit(ConfigMOD.options.HUDINFOSHOW, 1)) {
            TEXT_POSITION.setPosition(4,y);
            y += mov;
        }
        if(getBit(ConfigMOD.options.HUDINFOSHOW, 2)) {
            TEXT_NETHER_POSITION.setPosition(4, y);
        }

        // Unhides only the lines in the new mask, and does nothing if the key toggle hid the HUD.
        hiddenHud(false, true, false, false);
    }

    /**
     * Tests one bit; for example, getBit(5, 2) shifts 5 to 1 and returns true.
     */
    public static boolean getBit(int data, int position){
        return ((data >> position) & 1) == 1;
    }
    
    /**
     * Draws all four lines every frame; hidden ones return early in draw.
     */
    public static void RenderText(class_4587 matrixStack, float v){
        class_327 textRenderer = class_310.method_1551().field_1772;
        TEXT_DATE.draw(matrixStack, textRenderer);
        TEXT_POSITION.draw(matrixStack, textRenderer);
        TEXT_NETHER_POSITION.draw(matrixStack, textRenderer);
        TEXT_FPS.draw(matrixStack, textRenderer);
    }
}
