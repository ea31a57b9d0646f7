/*
 * Holds the client's state in public fields that callers set directly; screens open at a fixed 427
 * by 240, where the game uses its scaled window size.
 */
package net.minecraft;

import java.io.File;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.server.MinecraftServer;

/**
 * Stand-in for Minecraft's client: the state the mod reads (world, player, options, open screen,
 * HUD, toasts, window, FPS) and the integrated server of a singleplayer world.
 */
public class class_310 {
    private static class_310 instance;

    public final File runDirectory;
    public final GameOptions field_1690 = new GameOptions();
    public final class_327 field_1772 = new class_327();
    public final class_329 field_1705 = new class_329();
    public final Window window = new Window();
    public final ToastManager toastManager = new ToastManager();
    public class_638 field_1687;
    public class_746 field_1724;
    public class_437 currentScreen;
    public MinecraftServer server;
    public ServerInfo serverEntry;
    public int currentFps = 60;

    public class_310(class_542 args) {
        instance = this;
        runDirectory = args.gameDir;
        // Fabric runs the client entrypoints while the client starts.
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
    }

    public static class_310 method_1551() {
        return instance;
    }

    public boolean method_1496() {
        return server != null;
    }

    public MinecraftServer method_1576() {
        return server;
    }

    public ServerInfo method_1558() {
        return serverEntry;
    }

    public ToastManager method_1566() {
        return toastManager;
    }

    public Window method_22683() {
        return window;
    }

    public void method_1507(class_437 screen) {
        currentScreen = screen;
        if (screen != null)
            screen.init(this, window.width, window.height);
    }

    public static class GameOptions {
        public boolean field_1848 = true; // auto-jump
        public boolean field_1866;        // HUD hidden (F1)
    }

    public static class ServerInfo {
        public final String field_3761;

        public ServerInfo(String name) {
            field_3761 = name;
        }
    }

    public static class Window {
        public final int width = 427, height = 240;

        public int method_4502() {
            return height;
        }
    }

    public static class ToastManager {
        public void method_1999(class_370 toast) {
            // Prints the toast instead of showing it on screen.
            System.out.println("toast: " + toast);
        }
    }
}
