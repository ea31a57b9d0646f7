/*
 * Runs scripted sessions through Game.play, applying commands such as pos, dim, light, time, tick
 * and frame in order, and checks the HUD lines that drawn picks from the output. It covers the
 * config written on start, the date, position and other-dimension lines, FPS, F1 and translated
 * labels.
 */
package com.evmeza.gameinfo;

import static com.evmeza.gameinfo.Game.drawn;
import static com.evmeza.gameinfo.Game.play;
import static com.evmeza.gameinfo.Game.withConfig;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

/** The start, the HUD lines, F1 and the language. */
class StartTest {
    /**
     * Date line at time 6000 with light 3 15; a session with no time command reads 06:00 instead
     * of 12:00.
     */
    static final String DATE = "§eDay: §f1 §eTime: §f12§e:§f00 §e- L §c03§e/§f15";

    @Test
    void startWritesDefaultConfigLaysOutTheHudAndTurnsAutoJumpOff() throws Exception {
        Path dir = Files.createTempDirectory("game");
        String out = play(dir, "tick", "frame", "status");
        JsonObject config = new Gson().fromJson(Files.readString(dir.resolve("config/gameinfo.json")), JsonObject.class);
        assertEquals(6, config.get("version").getAsInt());
        // The written file must equal a default version 6 config field for field, not just carry
        // the version.
        assertEquals(new Gson().toJsonTree(new ConfigMOD.config(6)), config);
        assertEquals("§eDay: §f1 §eTime: §f06§e:§f00 §e- L §c00§e/§c15\n§eXYZ: §f0 64 0 §e§l - §f§rSOUTH\n§eN-XZ: §f0 0\n", drawn(out));
        // Checked on the raw output, since the drawn HUD text above holds only the three lines.
        assertTrue(out.contains("auto-jump off"), out);
    }

    @Test
    void dateLineShowsDayTimeAndLightAndHidesTheSkyPartInTheNetherOrAtZero() throws Exception {
        String out = drawn(play("time 6000", "light 3 15", "tick", "frame", "light 3 0", "tick", "frame",
                "dim the_nether", "light 3 15", "tick", "frame", "connect Friends", "time 6000", "light 3 15", "tick", "frame"));
        String[] dates = out.lines().filter(line -> line.contains("Time")).toArray(String[]::new);
        assertEquals(DATE, dates[0]);
        // Sky light 0 drops the /15 part.
        assertEquals("§eDay: §f1 §eTime: §f12§e:§f00 §e- L §c03", dates[1]);
        // In the nether the sky part is dropped even with sky light 15.
        assertEquals("§eDay: §f1 §eTime: §f12§e:§f00 §e- L §c03", dates[2]);
        // After connect Friends the day part is gone while time and light stay.
        assertEquals("§eTime: §f12§e:§f00 §e- L §c03§e/§f15", dates[3]);
    }

    @Test
    void positionLineShowsCoordinatesFacingAndSlimeChunks() throws Exception {
        String out = drawn(play("pos 100.5 64 -20.3", "face north", "tick", "frame",
                "/gameinfo settings showSlimeChunk true", "seed 12345", "pos 50 64 5", "tick", "frame", "pos 0 64 0", "tick", "frame",
                "pos -3192 64 -1944", "tick", "frame"));
        // 100.5 shows as 100 and -20.3 as -20; slime chunks are still off here.
        assertTrue(out.contains("§eXYZ: §f100 64 -20 §e§l - §f§rNORTH\n"), out);
        assertTrue(out.contains("§eXYZ: §f50 64 5 §e§l - §f§rNORTH §e§l- §r§aSlime Chunk\n"), out);
        // With slime chunks on, the origin gets no suffix for this seed while 50 64 5 does.
        assertTrue(out.contains("§eXYZ: §f0 64 0 §e§l - §f§rNORTH\n"), out);
        // Far from the origin the game's products overflow 32-bit int.
        assertTrue(out.contains("§eXYZ: §f-3192 64 -1944 §e§l - §f§rNORTH §e§l- §r§aSlime Chunk\n"), out);
    }

    @Test
    void otherDimensionLineConvertsByEight() throws Exception {
        String out = drawn(play("pos 100.5 64 -20.3", "tick", "frame", "dim the_nether", "tick", "frame"));
        // 12 -3 matches flooring 100.5/8 and -20.3/8 (-2.54 gives -3).
        assertTrue(out.contains("§eN-XZ: §f12 -3\n"), out);
        // Here it is the shown 100 and -20 times eight, not -20.3 times eight (-162.4).
        assertTrue(out.contains("§eO-XZ: §f800 -160\n"), out);
    }

    @Test
    void fpsGoesOnTheDateLineOrOnTopWithTheServerTickTime() throws Exception {
        ConfigMOD.config options = new ConfigMOD.config(6);
        options.fpsShow = true;
        assertTrue(drawn(play(withConfig(options), "tick", "frame")).startsWith("§eDay: §f1 §eTime: §f06§e:§f00 §e- L §c00§e/§c15 §e- FPS: §f60\n"));
        options.fpsDetailShow = true;
        options.HUDINFOSHOW = 15;
        options.HUDLIMIT = 15;
        String out = play(withConfig(options), "fps 45", "mspt 5", "tick", "frame");
        // The raw output is searched because the check includes the draw position (4,4) and
        // colour, which drawn leaves out.
        assertTrue(out.contains("text (4,4) #ffffffff §eFPS: §f45§e - Server: §f5§e ms\n"), out);
    }

    @Test
    void f1HidesTheHudLinesAndShowsThemAgain() throws Exception {
        // Each frame's drawing follows its marker, so frames[1] is the frame after the first F1
        // and frames[2] the one after the second; the -1 limit keeps a trailing empty piece so
        // frames[2] exists.
        String[] frames = play("tick", "f1", "tick", "frame", "f1", "tick", "frame").split("frame \\d+\n", -1);
        assertEquals("", drawn(frames[1]));
        assertEquals(3, drawn(frames[2]).lines().count());
    }

    @Test
    void textsFollowTheLanguage() throws Exception {
        String out = drawn(play("tick", "frame", "lang xx_xx", "tick", "frame", "lang en_us", "tick", "frame"));
        assertTrue(out.contains("§etext.gameinfo.day: §f1 §etext.gameinfo.time: §f06§e:§f00"), out);
        // The facing is upper-cased even as a raw key, while the XYZ label stays as it is.
        assertTrue(out.contains("§eXYZ: §f0 64 0 §e§l - §f§rTEXT.GAMEINFO.SOUTH"), out);
        assertTrue(out.endsWith("§eN-XZ: §f0 0\n") && out.contains("§eDay: §f1 §eTime:"), out);
    }
}
