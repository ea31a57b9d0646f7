/*
 * Refreshes the game-info HUD text once per client tick. initialize registers a tick callback
 * that, once a world and player exist, checks for a death, stops if the HUD is hidden, and
 * otherwise rebuilds the time, day and light text, the position and other-dimension text, the FPS
 * text and the low-light alert. Each builder reads ConfigMOD.options and writes into RenderHUD's
 * text fields. The alert keeps its cool-downs in static counters that persist across ticks.
 */
package com.evmeza.gameinfo;

import com.evmeza.gameinfo.Util.WorldUtil;
import com.evmeza.gameinfo.mixin.CurrentFPSMixin;
import com.evmeza.gameinfo.mixin.ServerTicks;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

import net.fabricmc.fabric.api.event.client.ClientTickCallback;
import net.minecraft.class_1923;
import net.minecraft.class_1944;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2585;
import net.minecraft.class_2818;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_370;
import net.minecraft.class_638;
import net.minecraft.class_746;

public class UpdateHUD {

    /**
     * Ticks in one in-game day, so HOUR works out to 1000 ticks.
     */
    public static final float DAY = 24000.0f;
    public static final float HOUR = DAY / 24.0f;
    /**
     * Close to 1000 / 60, so the minute stays within 0..59: the largest remainder, 999, gives 999
     * / 16.66 = 59.96, which truncates to 59.
     */
    public static final float MINUTE = 16.66f;
    /**
     * Ticks left before the next light check; starting at 100 holds back the first alert for 100
     * counted ticks.
     */
    private static int delay = 100;
    /**
     * Cool-downs in counted ticks, 140 between toasts and 25 between sounds; zero means ready.
     */
    private static int toast_delay = 0;
    private static int sound_delay = 0;

    public static void initialize()
    {
        ClientTickCallback.EVENT.register(client ->
        {
            // Nothing runs until both a world and a player exist, so every helper can use them
            // directly.
            if (null == client.field_1687 || null == client.field_1724 )
                return;
            // Death detection runs before the hidden check, so a death is still logged and
            // reported while the HUD is hidden.
            checkDeath(client);
            if (checkIfHidden(client.field_1690.field_1866))
                return;
            updateTime(client);
            updateCoordinates(client);
            // FPSShow must follow updateTime: in the simple mode it appends to the date text
            // updateTime just rebuilt, and an earlier append would be overwritten.
            FPSShow(client);
            lowLightAlert(client);
        });
    }

    public static boolean checkIfHidden(boolean hudHidden)
    {
        // RenderHUD.hiddenHud is called only when the stored option and the game's hide flag
        // disagree; the stored option is then returned, and true makes the tick skip all HUD
        // updates.
        if (ConfigMOD.options.isHidden != hudHidden)
            RenderHUD.hiddenHud(hudHidden, true,false,false);

        return ConfigMOD.options.isHidden;
    }

    public static void updateTime(class_310 client)
    {
        class_638 world = client.field_1687;
        // The method_8510 value in whole days plus one gives the day number, so 30000 shows day 2.
        long Day = world.method_8510() / (long) DAY + 1;
        long WorldTime = world.method_8532();

        if (WorldTime > DAY)
            WorldTime = WorldTime % (long) DAY;

        // Tick 0 is 06:00, hence the 6000-tick shift. For example, WorldTime 18500 gives time 500,
        // hour 0 and minute 500 / 16.66 = 30, shown as 00:30.
        long time =  (long) ((WorldTime + 6000) % DAY);
        long hour = (long) (time / HOUR);
        long minute = (long) ((time % HOUR) / MINUTE);
        int[] t_light = getLight(client);
        int light = t_light[0];
        int sun = t_light[1];
        String Text = "§e" + RenderHUD.TIME.asString() + ": §f" + (hour < 10? "0"+hour :hour) + "§e:§f"+ (minute < 10 ? "0"+minute : minute);
        // The day prefix is added only when client.method_1496() is true.
        if (client.method_1496())
            Text = "§e" + RenderHUD.DAY.asString() +": §f" + Day + " " + Text;
        if (ConfigMOD.options.isBlockLightShow || ConfigMOD.options.isSunLightShow)
        {
            String s = "";
            boolean isShow = true;
            if (ConfigMOD.options.isBlockLightShow)
                s += ((light < 8) ? "§c" : "§f")+ (light < 10 ? "0"+ light : light);

            WorldUtil W = new WorldUtil(world);
            // In the Nether, or when sun light is 0 and the hide-zero option is set, the sun value
            // is left out. The " - L " label is then kept only if block light is shown, so with
            // only sun light enabled the section stays empty.
            if (W.isNether() || (ConfigMOD.options.isHiddenSunLightIfZero && sun == 0))
                isShow = ConfigMOD.options.isBlockLightShow;
            else
            {
                if (ConfigMOD.options.isBlockLightShow && ConfigMOD.options.isSunLightShow)
                    s += "§e/";
                if (ConfigMOD.options.isSunLightShow)
                    s += ((sun >= 8 && WorldTime <= 12550 && WorldTime >= 500)? "§f" : "§c")+ (sun < 10 ? "0"+ sun : sun);
            }
            if (isShow)
                s = " §e- L "+s;
            Text += s;
        }
        RenderHUD.TEXT_DATE.setText(Text);
    }

    public static void updateCoordinates(class_310 client)
    {
        class_746 player = client.field_1724;
        WorldUtil world = new WorldUtil(client.field_1687);
        String Direction;
        // Values 0 to 2 map to south, west and north; any other value falls through to east.
        switch (player.method_5735().method_10161()){
            case 0: Direction = RenderHUD.SOUTH.asString(); break;
            case 1: Direction = RenderHUD.WEST.asString(); break;
            case 2: Direction = RenderHUD.NORTH.asString(); break;
            default: Direction = RenderHUD.EAST.asString(); break;
        }

        // The long cast truncates toward zero, so -0.7 shows as 0.
        long X = (long) player.method_19538().method_10216();
        long Y = (long) player.method_19538().method_10214();
        long Z = (long) player.method_19538().method_10215();
        // %S prints the direction in upper case.
        String TEXT_POSITION = String.format("§eXYZ: §f%d %d %d §e§l - §f§r%S",X,Y,Z, Direction);

        // Display a message based on whether or not it's a slime chunk
        if (ConfigMOD.options.isShowSlimeChunk && client.method_1496() && world.isOverworld())
        {
            try {
                // The seed is taken from the first element method_3738 yields; any exception here
                // replaces the whole position text with the bug notice.
                long SEED = client.method_1576().method_3738().iterator().next().method_8412();
                boolean slime = canSlimeSpawnInChunk(player.method_19538(), SEED);
                TEXT_POSITION += (slime ? " §e§l- §r§aSlime Chunk" : "" );
            }
            catch (Exception e) {
                TEXT_POSITION = "§4if you see this message, it is a bug. please send seed, position and dimension to the developer.";
            }
        }
        RenderHUD.TEXT_POSITION.setText(TEXT_POSITION);
        // Shows the matching coordinates in the other dimension. The Nether block is floored, so X
        // = 100 becomes 12 and X = -100 becomes -13.
        RenderHUD.TEXT_NETHER_POSITION.setText((world.isNether()) ? "§eO-XZ: §f" + (X * 8) + " " + (Z * 8) : "§eN-XZ: §f" + Math.floorDiv(X, 8) + " " + Math.floorDiv(Z, 8));
    }

    public static void checkDeath(class_310 client)
    {
        // Acting only when method_5805 differs from the stored RenderHUD.isAlive handles each
        // change once rather than on every tick while dead.
        if (client.field_1724.method_5805() != RenderHUD.isAlive)
        {
            class_746 player = client.field_1724;
            RenderHUD.isAlive = player.method_5805();
            WorldUtil world = new WorldUtil(client.field_1687);

                if (ConfigMOD.options.isKeyShowDeathMessage && !RenderHUD.isAlive)
                {
                    long X = (long) player.method_19538().method_10216();
                    long Y = (long) player.method_19538().method_10214();
                    long Z = (long) player.method_19538().method_10215();
                    String DIM = world.getDimensionName();

                    // The death is written to the log with the player's name and local date before
                    // the chat report, so it is logged even if that report fails.
                    ConfigMOD.updateDeathLog(String.format("Player: %s Time: %s - %s: %d %d %d Dim: %s",player.method_5477().method_10851(), new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date()),RenderHUD.LAST_DEATH_POSITION.asString(),X,Y,Z,DIM));
                    boolean isShowDefault = true;
                    try {
                        // Each early return below still passes through finally, so the plain
                        // message without distance is sent when method_1496 is false, the
                        // dimension differs or sp is null. An exception, such as a missing server
                        // player, ends the same way.
                        if (!client.method_1496())
                            return;
                        class_3222 sPlayer = client.method_1576().method_3760().method_14602(player.method_5667());
                        if (!world.dimencionEqual(sPlayer.method_26281().method_29177()))
                            return;
                        class_2338 sp = sPlayer.method_26280();
                        if (null == sp)
                            return;
                        // The distance runs from the player's position to block sp and is
                        // truncated to whole blocks.
                        long dist = (long) player.method_19538().method_1022(new class_243(sp.method_10263(), sp.method_10264(), sp.method_10260()));
                        MainMod.sendMessage(String.format("§e%s: §f%d %d %d §e%s: §f%d §eDim: §f%s",RenderHUD.LAST_DEATH_POSITION.asString(),X,Y,Z,RenderHUD.DISTANCE.asString(),dist,DIM), false);
                        // This flag is cleared only after the detailed message is sent, so finally
                        // never sends both messages.
                        isShowDefault = false;
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                    finally {
                        if (isShowDefault)
                            MainMod.sendMessage(String.format("§e%s: §f%d %d %d §eDim: §f%s",RenderHUD.LAST_DEATH_POSITION.asString(),X,Y,Z,DIM), false);
                    }
                }
            }
    }

    public static int[] getLight(class_310 client)
    {
        // Callers treat index 0 (field_9282) as block light and index 1 (field_9284) as sun light.
        // Both stay 0 if the chunk or its method_12023 value is null or a lookup throws.
        int[] ret = new int[] {0,0};
        try {
            class_746 player = client.field_1724;
            class_2818 chunk = client.field_1687.method_8497(player.field_6024, player.field_5980);
            if (null != chunk && null != chunk.method_12023())
            {
                class_2338 pPos = new class_2338(player.method_19538());
                ret[0] = chunk.method_12023().method_15562(class_1944.field_9282).method_15543(pPos);
                ret[1] = chunk.method_12023().method_15562(class_1944.field_9284).method_15543(pPos);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret ;
    }

    public static boolean canSlimeSpawnInChunk(class_243 pos, long worldSeed)
    {
        // Y is fixed at 0 because only X and Z choose the chunk. Since + binds tighter than ^, the
        // XOR with 987234911L below applies to the whole sum.
        class_1923 chunkpos = new class_1923(new class_2338(pos.field_1352, 0, pos.field_1350));
        int chunkX = chunkpos.field_9181;
        int chunkZ = chunkpos.field_9180;
        // Seeds a Random from the world seed and the chunk coordinates, the products in 32-bit int
        // as the game takes them. The chunk counts only when nextInt(10) is 0.
        return new Random(worldSeed + (chunkX * chunkX * 4987142) + (chunkX * 5947611) + (chunkZ * chunkZ) * 4392871L + (chunkZ * 389711) ^ 987234911L).nextInt(10) == 0;
    }

    public static void FPSShow(class_310 client)
    {
        try {
            // The FPS is read through the client instance cast to CurrentFPSMixin; a failed cast
            // or any other exception only prints an error and leaves the texts unchanged.
            CurrentFPSMixin F = (CurrentFPSMixin) class_310.method_1551();
            if (ConfigMOD.options.fpsDetailShow)
            {
                if (client.method_1496() && ConfigMOD.options.serverTick)
                {
                    ServerTicks S = (ServerTicks) client.method_1576();
                    // The server tick time is cut to whole milliseconds.
                    RenderHUD.TEXT_FPS.setText("§eFPS: §f" + F.getCurrentFps() + "§e - Server: §f" + (int) S.getTickTime() + "§e ms");
                }
                else
                    RenderHUD.TEXT_FPS.setText("§eFPS: §f" + F.getCurrentFps());
            }
            else
            {
                if (ConfigMOD.options.fpsShow)
                    RenderHUD.TEXT_DATE.setText(RenderHUD.TEXT_DATE.getText()+ " §e- FPS: §f" + F.getCurrentFps());
            }
        }
        catch (Exception e)
        {
            System.out.println("GameInfo: Error FPS Count");
        }
    }

    public static void lowLightAlert(class_310 client)
    {
        // These counters advance only on ticks where the HUD is shown, because initialize returns
        // earlier while it is hidden.
        if (delay > 0)
            delay--;

        if (toast_delay > 0)
            toast_delay--;
        if (sound_delay > 0)
            sound_delay--;

        if (ConfigMOD.options.AlertLowLightLevel && delay == 0)
        {
            int[] light = getLight(client);
            // With LowLevelSunAndBlock the brighter source counts: block 3 and sun 12 give 12, so
            // no alert fires at a minimum of 7. Otherwise only block light is used.
            int level = ConfigMOD.options.LowLevelSunAndBlock ? Math.max(light[0], light[1]) : light[0];
            if (level <= ConfigMOD.options.AlertMinLightLevel)
            {
                // A low reading restarts the check delay; a bright reading leaves delay at 0, so
                // the light is checked again next tick.
                delay = ConfigMOD.options.AlertTickDelay;
                if (sound_delay == 0 && ConfigMOD.options.PlaySoundAlertLowLevel && level <= ConfigMOD.options.SoundAlertMinLightLevel)
                {
                    sound_delay = 25;
                    client.field_1724.method_5783(class_3417.field_14958, 1.0f, 1.0f);
                }
                if (toast_delay == 0)
                {
                    // The toast cool-down restarts even when toasts are turned off.
                    toast_delay = 140;
                    if (ConfigMOD.options.ToastAlertLowLight)
                        client.method_1566().method_1999(new class_370(null, new class_2585("Light Level Alert"), new class_2585("Light Low Level: " + level)));
                }
            }
        }
    }



}
