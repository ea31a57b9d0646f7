package com.evmeza.gameinfo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.Gson;

import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Plays the game as the start command runs it: a new JVM with the game folder given, the player's
 * input on its standard input, and what it prints returned.
 */
final class Game {
    static String play(Path dir, String... lines) throws Exception {
        String java = Path.of(System.getProperty("java.home"), "bin", "java").toString();
        String classpath = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
        Process game = new ProcessBuilder(java, "-cp", classpath, "-DgameDir=" + dir, "net.minecraft.client.main.Main")
                .redirectErrorStream(true).start();
        try (Writer input = new OutputStreamWriter(game.getOutputStream(), StandardCharsets.UTF_8)) {
            input.write(String.join("\n", lines) + "\nquit\n");
        }
        String output = new String(game.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, game.waitFor(), output);
        return output;
    }

    static String play(String... lines) throws Exception {
        return play(Files.createTempDirectory("game"), lines);
    }

    /** A new game folder whose config file holds these options. */
    static Path withConfig(ConfigMOD.config options) throws Exception {
        Path dir = Files.createTempDirectory("game");
        Files.createDirectories(dir.resolve("config"));
        Files.writeString(dir.resolve("config/gameinfo.json"), new Gson().toJson(options));
        return dir;
    }

    /** The main text of each HUD or screen draw (not its shadow), one a line. */
    static String drawn(String output) {
        StringBuilder texts = new StringBuilder();
        for (String line : output.split("\n"))
            if (line.startsWith("text ") && !line.contains(" #00000000 "))
                texts.append(line.substring(line.indexOf(' ', line.indexOf('#')) + 1)).append('\n');
        return texts.toString();
    }
}
