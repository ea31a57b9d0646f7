/*
 * Loads, migrates and saves the mod's settings as pretty-printed JSON in gameinfo.json under the
 * loader's config directory. It also appends death log lines to per-world text files in a
 * deathpoints folder under the game directory. initialize must run first, because it sets the
 * file, the folder path and the Gson instance that updateSave and updateDeathLog use. The live
 * settings sit in the static options object, which other classes change in place and then persist
 * by calling updateSave.
 */
package com.evmeza.gameinfo;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_310;

public class ConfigMOD {
    private static Gson gson;
    /**
     * Folder for death logs; once initialize has run, it always ends in "deathpoints/".
     */
    public static String Path;
    private static File fileJSON;

    /**
     * Schema number written into each saved config; a file whose version differs is passed through
     * convert.
     */
    public static final int version = 6;

    public static config options = new config(version);

    public static void initialize() {
        fileJSON = new File(FabricLoader.getInstance().getConfigDirectory(), "gameinfo.json");
        Path = FabricLoader.getInstance().getGameDirectory().getPath();
        // Drops a trailing '.' and then makes sure one '/' follows, so "game/." and "game" both
        // become "game/deathpoints/".
        Path = (Path.charAt(Path.length() - 1) == '.') ? Path.substring(0, Path.length() - 1) : Path;
        Path += ((Path.charAt(Path.length() - 1) == '/') ? "" : "/") + "deathpoints/";
        existPath();
        gson = new GsonBuilder().setPrettyPrinting().create();
        // A missing file, a read error or a file that parses to nothing all fall through to
        // createConfig, which overwrites the file with defaults; for an empty file Gson returns
        // null, so cfg.version throws and lands in the catch.
        if(fileJSON.exists()) {
            try (FileReader reader = new FileReader(fileJSON)) {
                config cfg = gson.fromJson(reader, config.class);
                if(cfg.version == version) {
                    System.out.println("GameInfo: Load Config");
                    options = cfg;
                    return;
                }
                System.out.println("GameInfo: Update Old Config");
                // A config with any other version number is rebuilt field by field and saved back
                // at once, so the next start loads it directly.
                options = convert(cfg);
                updateSave();
                return;
            } catch (Exception e) {
                System.out.println("GameInfo: Error to read config file");
            }
        }else{
            System.out.println("GameInfo: Create Config");
        }
        createConfig();
    }

    public static void createConfig(){
        options = new config(version);
        updateSave();
    }

    /**
     * Rewrites the whole file from options; a write failure is only printed, and the in-memory
     * settings stay as they are.
     */
    public static void updateSave() {
        try (FileWriter sFile = new FileWriter(fileJSON)) {
            sFile.write(gson.toJson(options));
        } catch (Exception e) {
            System.out.println("GameInfo: ERROR SAVE CONFIG");
        }
    }

    /**
     * Appends LOG and a newline to <levelName>.txt in the deathpoints folder, creating that folder
     * first if needed.
     */
    public static void updateDeathLog(String LOG){
        String levelName = getLevelName() + ".txt";
        if(!existPath()){
            System.out.println("Error folder <" + Path + "> can't create.");
            return;
        }
        try (FileWriter sFile = new FileWriter(new File(Path , levelName), true)) {
            sFile.write(LOG);
            sFile.write("\n");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getLevelName(){
        try {
            return class_310.method_1551().method_1496() ? class_310.method_1551().method_1576().method_3725().getParentFile().getName() : class_310.method_1551().method_1558().field_3761;
        }catch (Exception e){
            return "default";
        }
    }

    /**
     * Returns true when the folder exists or was just created; mkdir makes only the last
     * directory, so it returns false if the parent is absent.
     */
    public static boolean existPath(){
        File F = new File(Path);
        if(!F.exists()){
            return F.mkdir();
        }
        return F.exists();
    }

    /**
     * Starts from defaults and copies only the field groups that exist from each schema version
     * up, so a version 1 file yields pure defaults and a version 4 file keeps its HUD, slime chunk
     * and FPS choices; serverTick and HUDLIMIT are never copied.
     */
    public static config convert(config cfg) {
        config ret = new config(version);
        if (cfg.version >= 2) {
            ret.isHidden = cfg.isHidden;
            ret.isKeyHidden = cfg.isKeyHidden;

            ret.isKeyShowDeathMessage = cfg.isKeyShowDeathMessage;

            ret.isDisableAutoJump = cfg.isDisableAutoJump;

            ret.isBlockLightShow = cfg.isBlockLightShow;
            ret.isSunLightShow = cfg.isSunLightShow;
            ret.isHiddenSunLightIfZero = cfg.isHiddenSunLightIfZero;

            ret.HUDINFOSHOW = cfg.HUDINFOSHOW;
            ret.HUDLightSHOW = cfg.HUDLightSHOW;
        }
        if(cfg.version >= 3){
            ret.isShowSlimeChunk = cfg.isShowSlimeChunk;
        }
        if(cfg.version >= 4){
            ret.fpsShow = cfg.fpsShow;
            ret.fpsDetailShow = cfg.fpsDetailShow;
        }
        if(cfg.version >= 5){
            ret.AlertLowLightLevel = cfg.AlertLowLightLevel;
            ret.PlaySoundAlertLowLevel = cfg.PlaySoundAlertLowLevel;
            ret.AlertMinLightLevel = cfg.AlertMinLightLevel;
            ret.SoundAlertMinLightLevel = cfg.SoundAlertMinLightLevel;
            ret.LowLevelSunAndBlock = cfg.LowLevelSunAndBlock;
            ret.AlertTickDelay = cfg.AlertTickDelay;
        }
        if(cfg.version >= 6){
            ret.ToastAlertLowLight = cfg.ToastAlertLowLight;
        }
        return ret;
    }

    public static class config {
        public final int version;

        public boolean isHidden = false;
        public boolean isKeyHidden = false;

        public boolean isKeyShowDeathMessage = true;

        public boolean isDisableAutoJump = true;

        public boolean isBlockLightShow = true;
        public boolean isSunLightShow = true;
        public boolean isHiddenSunLightIfZero = true;
        /**
         * Bit mask of HUD lines: bit 0 date, bit 1 position, bit 2 nether position, bit 3 FPS; 7
         * shows the first three.
         */
        public int HUDINFOSHOW = 7;
        /**
         * Bit 0 block light, bit 1 sun light, kept in step with the two booleans by
         * toggleLightHUD.
         */
        public int HUDLightSHOW = 3;

        public boolean isShowSlimeChunk = false;

        public boolean fpsShow = false;
        public boolean fpsDetailShow = false;

        public boolean serverTick = true;

        public int HUDLIMIT = 7;

        public boolean AlertLowLightLevel = false;
        public boolean PlaySoundAlertLowLevel = false;
        public boolean LowLevelSunAndBlock = false;
        public int AlertMinLightLevel = 7;
        public int SoundAlertMinLightLevel = 2;
        public int AlertTickDelay = 20;
        public boolean ToastAlertLowLight = true;

        public config(int version) {
            this.version = version;
        }
    }
}
