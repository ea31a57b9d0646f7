package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.fabricmc.fabric.api.command.v1.CommandRegistrationCallback;
import net.minecraft.class_2168;
import net.minecraft.class_2585;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

/**
 * Stand-in for Minecraft's server, here the integrated server of a singleplayer world: its world
 * folder, seed, tick time, players and commands.
 */
public class MinecraftServer {
    public float tickTime;
    public long seed = new Random().nextLong();
    private final File worldDir;
    private final List<class_3218> worlds = List.of(new class_3218(this));
    private final PlayerManager playerManager = new PlayerManager();
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

    public MinecraftServer(File worldDir) {
        this.worldDir = worldDir;
        worldDir.mkdirs();
        CommandRegistrationCallback.EVENT.forEach(callback -> callback.register(dispatcher, false));
    }

    /** The world's level file, in the world's folder. */
    public File method_3725() {
        return new File(worldDir, "level.dat");
    }

    public Iterable<class_3218> method_3738() {
        return worlds;
    }

    public PlayerManager method_3760() {
        return playerManager;
    }

    /** Runs a command; a refusal goes back to the source in red. */
    public void execute(String command, class_2168 source) {
        try {
            dispatcher.execute(command, source);
        } catch (IllegalArgumentException e) {
            source.method_9226(new class_2585("§c" + e.getMessage()), false);
        }
    }

    public static class PlayerManager {
        private final Map<UUID, class_3222> players = new HashMap<>();

        public void add(class_3222 player) {
            players.put(player.uuid, player);
        }

        public class_3222 method_14602(UUID uuid) {
            return players.get(uuid);
        }
    }
}
