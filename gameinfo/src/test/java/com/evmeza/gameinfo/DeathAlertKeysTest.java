/*
 * Drives the game in a separate JVM through Game.play by feeding it scripted input lines. It then
 * checks the printed chat, toast, sound, actionbar and draw lines, the death log and the saved
 * config. Each play call is a fresh process, so counters such as the alert delay start over every
 * time, while a shared folder keeps the config between calls.
 */
package com.evmeza.gameinfo;

import static com.evmeza.gameinfo.Game.drawn;
import static com.evmeza.gameinfo.Game.play;
import static com.evmeza.gameinfo.Game.withConfig;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;

/** The death log, the low light alert and the five keys. */
class DeathAlertKeysTest {
    /**
     * Counts lines that contain part anywhere, not lines equal to it.
     */
    static long count(String out, String part) {
        return out.lines().filter(line -> line.contains(part)).count();
    }

    @Test
    void deathIsLoggedAndToldWithTheDistanceToASpawnPointOfTheSameDimension() throws Exception {
        Path dir = Files.createTempDirectory("game");
        // The first death has no spawn point and the third has one only in the Nether, so both get
        // the message without distance. The second dies at 10 64 0, ten blocks from its spawn
        // point, so it is told distance 10. The last death comes after the key turned the option
        // off, so it is neither logged nor told.
        String out = play(dir, "die", "tick", "respawn", "tick",
                "spawnpoint", "pos 10 64 0", "die", "tick", "respawn", "tick",
                "dim the_nether", "spawnpoint", "dim overworld", "pos 5 70 5", "die", "tick", "respawn", "tick",
                "key key.gameinfo.deathmessage", "tick", "die", "tick");
        // The file name comes from the level name, with one line per recorded death.
        List<String> log = Files.readAllLines(dir.resolve("deathpoints/New World.txt"));
        assertEquals(3, log.size());
        assertTrue(log.get(0).matches("Player: Player Time: \\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d - Last death position: 0 64 0 Dim: Overworld"), log.get(0));
        assertTrue(log.get(2).endsWith("Last death position: 5 70 5 Dim: Overworld"), log.get(2));
        assertEquals(List.of("chat: §eLast death position: §f0 64 0 §eDim: §fOverworld",
                "chat: §eLast death position: §f10 64 0 §eDistance: §f10 §eDim: §fOverworld",
                "chat: §eLast death position: §f5 70 5 §eDim: §fOverworld"),
                out.lines().filter(line -> line.startsWith("chat:")).toList());
    }

    @Test
    void lowLightAlertToastsAndSoundsWithTheirCooldownsAndNothingWhenBright() throws Exception {
        ConfigMOD.config options = new ConfigMOD.config(6);
        options.AlertLowLightLevel = true;
        options.PlaySoundAlertLowLevel = true;
        Path dir = withConfig(options);
        // delay starts at 100, so 99 ticks end before the first light check.
        String early = play(dir, "light 2 0", "tick 99");
        assertEquals(0, count(early, "toast:") + count(early, "sound:"), early);
        String dark = play(dir, "light 2 0", "tick 100");
        assertEquals(1, count(dark, "toast: Light Level Alert / Light Low Level: 2"), dark);
        assertEquals(1, count(dark, "sound: field_14958"), dark);
        // Over 300 ticks the checks fall on ticks 100, 120 and so on up to 300. The 25-tick sound
        // cooldown passes every second check (100, 140, ..., 300), which gives six sounds. The
        // 140-tick toast cooldown allows only ticks 100 and 240.
        String longer = play(dir, "light 2 0", "tick 300");
        // checks every 20 ticks after the first at 100: sounds 25 and toasts 140 ticks apart at least
        assertEquals(2, count(longer, "toast:"), longer);
        assertEquals(6, count(longer, "sound:"), longer);
        // Level 3 is at most AlertMinLightLevel 7 but above SoundAlertMinLightLevel 2, so only the
        // toast appears.
        String noSound = play(dir, "light 3 0", "tick 100");
        assertEquals(1, count(noSound, "toast: Light Level Alert / Light Low Level: 3"), noSound);
        assertEquals(0, count(noSound, "sound:"), noSound);
        String bright = play(dir, "light 8 0", "tick 300");
        assertEquals(0, count(bright, "toast:") + count(bright, "sound:"), bright);
    }

    @Test
    void keyIHidesAndShowsTheHudAndSaves() throws Exception {
        Path dir = Files.createTempDirectory("game");
        // Splitting on the frame markers with limit -1 makes frames[0] the output before the first
        // frame, and frames[i] the draw of frame i plus whatever the following input printed.
        String[] frames = play(dir, "key I", "tick", "frame", "key O", "tick", "frame", "key I", "tick", "frame").split("frame \\d+\n", -1);
        assertTrue(frames[0].endsWith("actionbar: §l§eGame info hidden\n"), frames[0]);
        assertEquals("", drawn(frames[1]) + drawn(frames[2]));
        assertFalse(frames[2].contains("HUD mode"), frames[2]);
        assertTrue(frames[2].contains("actionbar: §l§eGame info shown\n"), frames[2]);
        // Once the HUD is shown again, mask 7 draws the date, position and nether position lines.
        assertEquals(3, drawn(frames[3]).lines().count());
        // The mask is still 7, so the O press made while hidden did not advance the mode.
        assertTrue(Files.readString(dir.resolve("config/gameinfo.json")).contains("\"HUDINFOSHOW\": 7"));
    }

    @Test
    void deathMessageKeyTogglesTheOptionAndSaves() throws Exception {
        Path dir = Files.createTempDirectory("game");
        String out = play(dir, "key key.gameinfo.deathmessage", "tick");
        assertTrue(out.contains("actionbar: §l§eDeath message off\n"), out);
        assertTrue(Files.readString(dir.resolve("config/gameinfo.json")).contains("\"isKeyShowDeathMessage\": false"));
    }

    @Test
    void keyOGoesToTheNextModeAndWrapsToOne() throws Exception {
        Path dir = Files.createTempDirectory("game");
        // From 7 the mode passes HUDLIMIT 7 and wraps to 1, which draws only the date line. The
        // next press gives 2, which draws only the position line.
        String[] frames = play(dir, "key O", "tick", "frame", "key O", "tick", "frame").split("frame \\d+\n", -1);
        assertTrue(frames[0].contains("actionbar: §l§eHUD mode 1\n"), frames[0]);
        // World time 0 shows as 06:00. Block light 0 is below 8, and time 0 is before 500, so both
        // values are red.
        assertEquals("§eDay: §f1 §eTime: §f06§e:§f00 §e- L §c00§e/§c15\n", drawn(frames[1]));
        assertEquals("§eXYZ: §f0 64 0 §e§l - §f§rSOUTH\n", drawn(frames[2]));
        assertTrue(Files.readString(dir.resolve("config/gameinfo.json")).contains("\"HUDINFOSHOW\": 2"));
    }

    @Test
    void lightModeKeyCyclesTheLightParts() throws Exception {
        Path dir = Files.createTempDirectory("game");
        String out = play(dir, "key key.gameinfo.changelightmode", "tick", "frame", "key key.gameinfo.changelightmode", "tick", "frame");
        // From the default 3, the first press turns both parts off and the second gives 1, block
        // light only.
        assertTrue(out.contains("actionbar: §l§eBlock:§rfalse §l§eSun:§rfalse\n"), out);
        assertTrue(drawn(out).contains("§eDay: §f1 §eTime: §f06§e:§f00\n§eXYZ"), out);
        assertTrue(drawn(out).contains("§eDay: §f1 §eTime: §f06§e:§f00 §e- L §c00\n"), out);
        assertTrue(Files.readString(dir.resolve("config/gameinfo.json")).contains("\"HUDLightSHOW\": 1"));
    }

    @Test
    void keyPOpensTheSettingsScreen() throws Exception {
        String out = play("key P", "tick", "frame", "status");
        assertTrue(drawn(out).contains("[fpsDetailShow] FPS line on top: false\n"), out);
        assertTrue(out.contains("screen: ConfigScreen"), out);
    }
}
