/*
 * Holds the settings as public fields with their defaults. Every field except version, isHidden,
 * HUDLightSHOW and HUDLIMIT carries @Entry, whose attributes set a category, a widget type and
 * bounds. The six lightalert fields form one group.
 */
package com.evmeza.gameinfo.Config;

import com.evmeza.gameinfo.Config.Menu.Entry;

public class Options {
    public final int version = 7;
    public boolean isHidden = false;
    @Entry
    public boolean isKeyHidden = false;
    @Entry
    public boolean isKeyShowDeathMessage = true;
    @Entry
    public boolean isDisableAutoJump = true;
    @Entry
    public boolean isBlockLightShow = true;
    @Entry
    public boolean isSunLightShow = true ;
    @Entry
    public boolean isHiddenSunLightIfZero = true;
    /**
     * From_max names the HUDLIMIT field by string, so renaming HUDLIMIT means changing this text
     * too; both default to 7.
     */
    @Entry(From_max ="HUDLIMIT",Type = "IntSlider",Use_max = true)
    public int HUDINFOSHOW = 7;
    public int HUDLightSHOW = 3;
    @Entry
    public boolean isShowSlimeChunk = false;
    @Entry
    public boolean fpsShow = false;
    @Entry
    public boolean fpsDetailShow = false;
    @Entry
    public boolean serverTick = true;
    public int HUDLIMIT = 7;
    @Entry(Category = "lightalert")
    public boolean AlertLowLightLevel = false;

    @Entry(Category = "lightalert")
    public boolean PlaySoundAlertLowLevel = false;

    @Entry(Category = "lightalert")
    public boolean LowLevelSunAndBlock = false;

    /**
     * Bounded to 0..15, the same range as the sound threshold below.
     */
    @Entry(Category = "lightalert",Max = 15,Min = 0,Type = "IntSlider")
    public int AlertMinLightLevel = 7;

    @Entry(Category = "lightalert",Max = 15,Min = 0,Type = "IntSlider")
    public int SoundAlertMinLightLevel = 2;

    /**
     * Counted in 0.05 s steps: the default 20 gives 1 second and the 300 cap gives 15 seconds.
     */
    @Entry(Category = "lightalert",Max = 300,Type = "IntSlider")
    public int AlertTickDelay = 20;//*0.05s

    @Entry(Category = "lightalert")
    public boolean ToastAlertLowLight = true;

    @Entry
    public boolean ShowBiome = false;
}
