/*
 * Replaces the game's window and loop with text: time moves only when a tick line asks, never
 * twenty times a second on its own, and any IllegalArgumentException from a check or a parse,
 * NumberFormatException included, becomes the "?" answer.
 */
package net.minecraft.client.main;

import io.github.prospector.modmenu.api.ModMenuApi;
import me.shedaniel.clothconfig2.impl.ConfigScreen;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.fabricmc.fabric.api.client.keybinding.FabricKeyBinding;
import net.fabricmc.fabric.api.client.keybinding.KeyBindingRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.event.client.ClientTickCallback;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.Direction;
import net.minecraft.class_2168;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2477;
import net.minecraft.class_2874;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_542;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.server.MinecraftServer;

/**
 * Stand-in for the game's start: Fabric Loader loads the mods, the client starts and the player
 * joins the singleplayer world "New World". Then the player's input comes one line at a time (see
 * the README); a wrong line gets a one-line answer that starts with "?" and changes nothing.
 */
public class Main {
    private static final class_243 WORLD_SPAWN = new class_243(0.5, 64, 0.5);
    private static class_310 client;
    private static int frames;

    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
        start(new File(System.getProperty("gameDir", "run")));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); )
            input(line);
    }

    public static void start(File gameDir) throws Exception {
        FabricLoader.load(gameDir);
        // Client and server go through create so that their mixins apply; built with new they
        // would get none, unlike the game, where mixins reach every instance.
        client = FabricLoader.getInstance().create(class_310.class, new class_542(gameDir.getAbsoluteFile()));
        join(FabricLoader.getInstance().create(MinecraftServer.class, new File(client.runDirectory, "saves/New World")), null);
    }

    /** The player joins a new world: on the integrated server, or on the named server. */
    private static void join(MinecraftServer server, String serverName) {
        client.server = server;
        client.serverEntry = server == null ? new class_310.ServerInfo(serverName) : null;
        client.field_1687 = new class_638();
        client.field_1724 = new class_746("Player", WORLD_SPAWN);
        if (server != null)
            server.method_3760().add(new class_3222(client.field_1724.method_5667()));
        System.out.println("joined " + (server == null ? "server " + serverName : "singleplayer world New World"));
    }

    public static void input(String line) {
        String[] a = line.trim().split("\\s+");
        class_746 player = client.field_1724;
        class_638 world = client.field_1687;
        try {
            if (line.trim().startsWith("/")) {
                server().execute(line.trim().substring(1), new class_2168(client.field_1705.method_1743()::method_1812));
                return;
            }
            switch (a[0]) {
                case "" -> { }
                case "tick" -> {
                    // "tick 3" runs tick() three times; without a count one tick runs, and counts
                    // outside 1 to 1,000,000 are refused.
                    for (long n = a.length > 1 ? number(a, 1, 1, 1_000_000) : 1; n > 0; n--)
                        tick();
                }
                case "frame" -> frame();
                case "key" -> key(arg(a, 1));
                case "f1" -> System.out.println("HUD hidden: " + (client.field_1690.field_1866 ^= true));
                case "pos" -> player.setPos(new class_243(Double.parseDouble(arg(a, 1)), Double.parseDouble(arg(a, 2)), Double.parseDouble(arg(a, 3))));
                case "face" -> player.facing = Direction.valueOf(arg(a, 1).toUpperCase());
                case "dim" -> world.dimension = class_2960.parse(arg(a, 1));
                case "time" -> world.timeOfDay = number(a, 1, 0, Long.MAX_VALUE);
                case "light" -> world.setLight(new class_2338(player.method_19538()), (int) number(a, 1, 0, 15), (int) number(a, 2, 0, 15));
                case "seed" -> server().seed = Long.parseLong(arg(a, 1));
                case "fps" -> client.currentFps = (int) number(a, 1, 0, 100_000);
                case "mspt" -> server().tickTime = number(a, 1, 0, 100_000);
                case "die" -> {
                    check(player.alive, "the player is dead already");
                    player.alive = false;
                }
                case "respawn" -> respawn(player);
                case "spawnpoint" -> {
                    class_3222 serverPlayer = server().method_3760().method_14602(player.method_5667());
                    serverPlayer.spawnPoint = new class_2338(player.method_19538());
                    serverPlayer.spawnDimension = world.dimension;
                }
                case "connect" -> {
                    arg(a, 1);
                    join(null, line.trim().substring(7).trim());
                }
                case "lang" -> System.out.println("language " + arg(a, 1) + ": " + class_2477.select(a[1]) + " texts");
                case "modmenu" -> {
                    List<ModMenuApi> menus = FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class);
                    check(!menus.isEmpty(), "no mod has a settings screen");
                    client.method_1507(menus.get(0).getModConfigScreenFactory().create(client.currentScreen));
                }
                case "set" -> settings().set(arg(a, 1), arg(a, 2));
                case "save" -> settings().save();
                case "esc" -> screen().onClose();
                case "scroll" -> screen().method_25401(0, 0, number(a, 1, -1000, 1000));
                case "status" -> status();
                default -> throw new IllegalArgumentException("unknown input");
            }
        } catch (IllegalArgumentException e) {
            System.out.println("? " + line.trim() + ": " + e.getMessage());
        }
    }

    private static void tick() {
        client.field_1687.time++;
        client.field_1687.timeOfDay++;
        ClientTickCallback.EVENT.forEach(callback -> callback.tick(client));
        if (client.currentScreen != null)
            client.currentScreen.method_25393();
    }

    /** The HUD, unless F1 hides it, then the open screen on top. */
    private static void frame() {
        System.out.println("frame " + ++frames);
        class_4587 matrices = new class_4587();
        if (!client.field_1690.field_1866)
            HudRenderCallback.EVENT.forEach(callback -> callback.onHudRender(matrices, 0));
        if (client.currentScreen != null)
            client.currentScreen.method_25394(matrices, 0, 0, 0);
    }

    /** A key press waits until the mod reads it; keys go to the open screen instead. */
    private static void key(String name) {
        check(client.currentScreen == null, "the open screen takes the keys");
        FabricKeyBinding binding = KeyBindingRegistry.INSTANCE.find(name);
        check(binding != null, "no key is bound to " + name);
        binding.press();
    }

    /** Back at the spawn point, in its dimension, or at the world's spawn. */
    private static void respawn(class_746 player) {
        check(!player.alive, "the player is alive");
        class_3222 serverPlayer = client.server == null ? null : client.server.method_3760().method_14602(player.method_5667());
        class_2338 spawn = serverPlayer == null ? null : serverPlayer.spawnPoint;
        client.field_1687.dimension = spawn == null ? class_2874.field_26752 : serverPlayer.spawnDimension;
        player.setPos(spawn == null ? WORLD_SPAWN : new class_243(spawn.x() + 0.5, spawn.y(), spawn.z() + 0.5));
        player.alive = true;
    }

    private static void status() {
        class_746 player = client.field_1724;
        class_638 world = client.field_1687;
        int[] light = world.getLight(new class_2338(player.method_19538()));
        System.out.printf("world: %s, %s, time %d | player: %s at %s facing %s, %s, light %d/%d | auto-jump %s | HUD hidden %s | fps %d | screen: %s%n",
                client.server != null ? "singleplayer New World, seed " + client.server.seed + ", " + client.server.tickTime + " ms a tick" : "server " + client.serverEntry.field_3761,
                world.dimension, world.timeOfDay, player.method_5477().method_10851(), player.method_19538(), player.facing,
                player.alive ? "alive" : "dead", light[0], light[1], client.field_1690.field_1848 ? "on" : "off",
                client.field_1690.field_1866 ? "on" : "off", client.currentFps,
                client.currentScreen == null ? "none" : client.currentScreen.getClass().getSimpleName());
    }

    private static MinecraftServer server() {
        check(client.server != null, "no integrated server in multiplayer");
        return client.server;
    }

    private static class_437 screen() {
        check(client.currentScreen != null, "no screen is open");
        return client.currentScreen;
    }

    private static ConfigScreen settings() {
        check(client.currentScreen instanceof ConfigScreen, "no settings screen is open");
        return (ConfigScreen) client.currentScreen;
    }

    private static String arg(String[] words, int i) {
        check(i < words.length, "a value is missing");
        return words[i];
    }

    private static long number(String[] words, int i, long min, long max) {
        long n = Long.parseLong(arg(words, i));
        check(n >= min && n <= max, "not from " + min + " to " + max);
        return n;
    }

    private static void check(boolean ok, String refusal) {
        if (!ok)
            throw new IllegalArgumentException(refusal);
    }
}
