/*
 * Holds the mod's settings as public fields with their defaults. Fields marked with Entry carry
 * attribute values such as Category, Min, Max, Type and From_max. The fields version, isHidden,
 * HUDLightSHOW and HUDLIMIT have no Entry mark. The version field is final and always 7. The
 * lightalert fields group their Category under one string, so a misspelling would split that
 * group.
 */
package com.evmeza.gameinfo.Config;

import com.evmeza.gameinfo.Config.Menu.Entry;

public class Options {
    /**
     * 选项版本
     */
    public final int version = 7;

    /**
     * HUD信息隐藏
     */
    public boolean isHidden = false;




    /**
     * 快捷键显示信息
     */
    @Entry
    public boolean isKeyHidden = false;

    /**
     * 快捷键显示死亡坐标信息
     */
    @Entry
    public boolean isKeyShowDeathMessage = true;

    /**
     * 不自动跳
     */
    @Entry
    public boolean isDisableAutoJump = true;

    /**
     * 显示方块光照
     */
    @Entry
    public boolean isBlockLightShow = true;

    /**
     * 显示天空光照
     */
    @Entry
    public boolean isSunLightShow = true;

    /**
     * 天空光照为零时隐藏
     */
    @Entry
    public boolean isHiddenSunLightIfZero = true;

    /**
     * HUD 显示哪些项
     */
    @Entry(From_max = "HUDLIMIT",Use_max = true,Type = "IntSlider")
    public int HUDINFOSHOW = 7;

    /**
     * 显示光照的哪些项
     */
    public int HUDLightSHOW = 3;
    /**
     * 显示史莱姆区块
     */
    @Entry
    public boolean isShowSlimeChunk = false;
    /**
     * 显示FPS
     */
    @Entry
    public boolean fpsShow = false;

    /**
     * 详细的FPS信息
     */
    @Entry
    public boolean fpsDetailShow = false;
    /**
     * 显示游戏刻
     */
    @Entry
    public boolean serverTick = true;

    /**
     * HUDINFOSHOW's Entry names this field in From_max, with Use_max set to true. Renaming it
     * would leave that string pointing at nothing. Its value of 7 equals HUDINFOSHOW's default.
     */
    public int HUDLIMIT = 7;

    /*
    -------------------------------------------------
    光照提醒设置项
    -------------------------------------------------
     */

    /**
     * 是否开启当光照等级较低时提醒
     */
    @Entry(Category = "lightalert")
    public boolean AlertLowLightLevel = false;
    /**
     * 当光照等级较低时 是否播放提醒声音
     */
    @Entry(Category = "lightalert")
    public boolean PlaySoundAlertLowLevel = false;
    /**
     * 当光照等级较低时 是否提醒天空光照和方块低
     */
    @Entry(Category = "lightalert")
    public boolean LowLevelSunAndBlock = false;
    /**
     * 用于有光照提醒时的最低亮度限制
     */
    @Entry(Category = "lightalert", Min = 0, Max = 15, Type = "IntSlider")
    public int AlertMinLightLevel = 7;
    /**
     * 用于光照提醒和播放提醒声音时的最低亮度限制
     */
    @Entry(Category = "lightalert", Min = 0, Max = 15, Type = "IntSlider")
    public int SoundAlertMinLightLevel = 2;
    /**
     * 用于播放提醒的游戏刻延迟
     */
    @Entry(Category = "lightalert", Max = 300, Type = "IntSlider")
    public int AlertTickDelay = 20;
    /**
     * 开启右上角提醒
     */
    @Entry(Category = "lightalert")
    public boolean ToastAlertLowLight = true;

    /*
    -------------------------------------------------
    END
    -------------------------------------------------
     */
    @Entry
    public boolean ShowBiome = false;

    /**
     * Entry bounds this integer from 0 to 3, which gives four choices. It starts at 0 and has no
     * Category.
     */
    @Entry(Min = 0,Max = 3,Type = "IntSlider")
    public int COORDMODE = 0;

}
