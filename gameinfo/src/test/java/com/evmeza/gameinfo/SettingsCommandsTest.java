/*
 * Covers the settings screen, the gameinfo commands and the config file by playing the game in a
 * new JVM and reading both its printed lines and the saved JSON. The test screen case instead
 * starts the game inside this JVM and captures System.out.
 */
package com.evmeza.gameinfo;

import static com.evmeza.gameinfo.Game.drawn;
import static com.evmeza.gameinfo.Game.play;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evmeza.gameinfo.UI.testScreen;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.class_310;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

/** The settings screen, the commands, the config file and the test screen. */
class SettingsCommandsTest {
    /**
     * Reading into a JsonObject lets cases check single fields by their saved names.
     */
    static JsonObject config(Path dir) throws Exception {
        return new Gson().fromJson(Files.readString(dir.resolve("config/gameinfo.json")), JsonObject.class);
    }

    static String chat(String out) {
        return String.join("\n", out.lines().filter(line -> line.startsWith("chat: ")).toList());
    }

    @Test
    void settingsScreenShowsTheValuesSavesThemAndEscKeepsTheOldOnes() throws Exception {
        Path dir = Files.createTempDirectory("game");
        // The first opening sets fpsShow and leaves with esc, so that change is dropped. The value
        // 16 is refused, and mspt 5 sets the server time shown after saving.
        String out = play(dir, "modmenu", "set fpsShow true", "esc", "modmenu", "frame",
                "set fpsDetailShow true", "set alertminlightlevel 16", "save", "mspt 5", "tick", "frame", "status");
        assertTrue(out.contains("? set alertminlightlevel 16: the slider goes from 0 to 15"), out);
        String[] frames = out.split("frame \\d+\n", -1);
        assertTrue(drawn(frames[1]).contains("[hudmode] HUD mode: Mode: 7\n[hidden] Hide the HUD: false\n"), frames[1]);
        assertTrue(drawn(frames[1]).contains("[fpsShow] Show FPS: false\n[fpsDetailShow] FPS line on top: false\n"), frames[1]);
        assertTrue(drawn(frames[1]).contains("[alertminlightlevel] Alert light level: 7\n"), frames[1]);
        // With the FPS line on top, it takes y 4 and pushes the date line down to y 13.
        assertTrue(frames[2].contains("text (4,4) #ffffffff §eFPS: §f60§e - Server: §f5§e ms\n"), frames[2]);
        assertTrue(frames[2].contains("text (4,13) #ffffffff §eDay: §f1"), frames[2]);
        assertTrue(frames[2].contains("screen: none"), frames[2]);
        JsonObject saved = config(dir);
        // Turning on the top FPS line adds bit 3 to both the mask and the limit: 7 plus 8 is 15.
        assertEquals(15, saved.get("HUDINFOSHOW").getAsInt());
        assertEquals(15, saved.get("HUDLIMIT").getAsInt());
        assertTrue(saved.get("fpsDetailShow").getAsBoolean());
        assertFalse(saved.get("fpsShow").getAsBoolean());
    }

    @Test
    void reloadResetAndSaveCommands() throws Exception {
        Path dir = Files.createTempDirectory("game");
        // Mode 2 is saved, and then 3 is set but not saved. Reload reads 2 back, so only the
        // position line is drawn, and reset brings back the three default lines and rewrites the
        // file.
        String out = play(dir, "/gameinfo settings HUDMode 2", "/gameinfo save", "/gameinfo settings HUDMode 3",
                "/gameinfo reload", "tick", "frame", "/gameinfo reset", "tick", "frame");
        // Only these three commands reply, so setting a value prints nothing in chat.
        assertEquals("chat: Save config\nchat: Reload config\nchat: Reset config", chat(out));
        String[] frames = out.split("frame \\d+\n", -1);
        assertEquals("§eXYZ: §f0 64 0 §e§l - §f§rSOUTH\n", drawn(frames[1]));
        assertEquals(3, drawn(frames[2]).lines().count());
        // JSON trees compare as maps, so the order of fields in the file does not matter.
        assertEquals(new Gson().toJsonTree(new ConfigMOD.config(6)), config(dir));
    }

    @Test
    void settingsCommandPrintsAndSetsEachOfItsEightSettingsAndRefusesWrongValues() throws Exception {
        // HUDMode and hidden, the other two settings, are set and read further down.
        String[] names = {"blockLightShow", "sunLightShow", "hiddenSunLightIfZero", "showDeathMessage", "disableAutoJump", "showSlimeChunk"};
        StringBuilder input = new StringBuilder();
        for (String name : names)
            input.append("/gameinfo settings ").append(name).append(" false\n/gameinfo settings ").append(name).append('\n');
        // play joins its lines with newlines, so one string holding newlines works as several
        // input lines.
        String out = play(input + "/gameinfo settings HUDMode 9\n/gameinfo settings hidden maybe\n/gameinfo settings HUDMode 2\n"
                + "/gameinfo settings HUDMode\ntick\nframe\n/gameinfo settings hidden true\n/gameinfo settings hidden\ntick\nframe");
        assertEquals("chat: false\n".repeat(6)
                + "chat: §cInvalid value '9': expected an integer from 0 to 7\n"
                + "chat: §cInvalid value 'maybe': expected true or false\nchat: 2\nchat: true", chat(out));
        String[] frames = out.split("frame \\d+\n", -1);
        assertEquals("§eXYZ: §f0 64 0 §e§l - §f§rSOUTH\n", drawn(frames[1]));
        assertEquals("", drawn(frames[2]));
    }

    @Test
    void oldConfigIsConvertedAndRewrittenAndAnUnreadableOneReplaced() throws Exception {
        Path dir = Files.createTempDirectory("game");
        Files.createDirectories(dir.resolve("config"));
        // Version 4 keeps its fields up to version 4. AlertLowLightLevel, added at version 5, and
        // the never-copied serverTick and HUDLIMIT all go back to their defaults.
        Files.writeString(dir.resolve("config/gameinfo.json"), "{\"version\": 4, \"isShowSlimeChunk\": true, \"fpsShow\": true,"
                + " \"HUDINFOSHOW\": 3, \"serverTick\": false, \"HUDLIMIT\": 15, \"AlertLowLightLevel\": true}");
        assertTrue(play(dir).contains("GameInfo: Update Old Config"));
        JsonObject converted = config(dir);
        assertEquals(6, converted.get("version").getAsInt());
        assertTrue(converted.get("isShowSlimeChunk").getAsBoolean() && converted.get("fpsShow").getAsBoolean());
        assertEquals(3, converted.get("HUDINFOSHOW").getAsInt());
        assertTrue(converted.get("serverTick").getAsBoolean());
        assertEquals(7, converted.get("HUDLIMIT").getAsInt());
        assertFalse(converted.get("AlertLowLightLevel").getAsBoolean());
        // Text that cannot be parsed falls into the read error path, which writes defaults.
        Files.writeString(dir.resolve("config/gameinfo.json"), "{ not json");
        assertTrue(play(dir).contains("GameInfo: Error to read config file"));
        assertEquals(new Gson().toJsonTree(new ConfigMOD.config(6)), config(dir));
    }

    @Test
    void testScreenDrawsItsTitleButtonAndRowsAndScrollsWithinBounds() throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // The game runs in this JVM here, so its prints are captured by swapping System.out, and
        // the finally block restores it.
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            Main.start(Files.createTempDirectory("game").toFile());
            class_310.method_1551().method_1507(new testScreen());
            for (String line : new String[] {"frame", "scroll -3", "frame", "scroll 10", "frame", "scroll -200", "frame"})
                Main.input(line);
        } finally {
            System.setOut(console);
        }
        String[] frames = printed.toString(StandardCharsets.UTF_8).split("frame \\d+\n", -1);
        // Dropping empty lines and lines that start with a colour code leaves only the screen's
        // own text.
        String screen = drawn(frames[1]).replaceAll("(?m)^(§.*)?\n", "");
        assertEquals("TEST\nReturn\nweee0\nweee1\nweee2\nweee3\n", screen);
        // The first and fourth rows sit 72 pixels apart, so the rows are 24 pixels apart. Their
        // colour #00ffffff survives drawn, which drops only #00000000.
        assertTrue(frames[1].contains("text (96,52) #00ffffff weee0\n") && frames[1].contains("text (96,124) #00ffffff weee3\n"), frames[1]);
        // A scroll of -3 moves three rows down, since scroll subtracts its amount: 0 - (-3) = 3.
        assertTrue(drawn(frames[2]).endsWith("weee3\nweee4\nweee5\nweee6\n"), frames[2]);
        // 3 - 10 is clamped to 0.
        assertTrue(drawn(frames[3]).endsWith("Return\nweee0\nweee1\nweee2\nweee3\n"), frames[3]);
        // 0 - (-200) is clamped to the last row, so only weee99 remains.
        assertTrue(drawn(frames[4]).endsWith("Return\nweee99\n"), frames[4]);
    }
}
