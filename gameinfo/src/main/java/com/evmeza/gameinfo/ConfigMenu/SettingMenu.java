/*
 * Builds the mod's settings screen with the Cloth Config API, tying each widget to one field of
 * the shared ConfigMOD.options object. Each entry reads its starting value from those live
 * options, takes its reset value from a freshly constructed config, and writes the chosen value
 * back through a save consumer. The light-alert entries are grouped in a collapsed subcategory
 * that is attached to the general category last. The returned builder carries a saving runnable
 * that persists and reloads the options once the save consumers have updated them.
 */
package com.evmeza.gameinfo.ConfigMenu;

import com.evmeza.gameinfo.ConfigMOD;
import com.evmeza.gameinfo.RenderHUD;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;
import me.shedaniel.clothconfig2.impl.builders.SubCategoryBuilder;

import net.minecraft.class_2585;
import net.minecraft.class_2588;

/**
 * Has no state of its own. Every value it shows or changes lives in ConfigMOD.options, so any code
 * reading those options sees the edits after a save.
 */
public class SettingMenu {

    /**
     * The sliders and toggles start at the current values in ConfigMOD.options. "Reset" values
     * come from a freshly built config object. Nothing is written until the saving runnable runs.
     */
    public static ConfigBuilder getConfigBuilderScreen()
    {
        // A new builder is made on every call, so each opening of the screen reflects the options
        // as they are at that moment rather than a cached copy.
        ConfigBuilder builder = ConfigBuilder.create();
        builder.transparentBackground();
        // No save consumer writes to this object. It only supplies the reset value for each entry,
        // so resetting never reads the live options.
        ConfigMOD.config config = new ConfigMOD.config(ConfigMOD.version);
        builder.setTitle(new class_2588("config.gameinfo.title"));
        ConfigEntryBuilder eb = builder.entryBuilder();
        // The single top-level category reuses the title's translation key, so its tab label
        // matches the screen title.
        ConfigCategory general = builder.getOrCreateCategory(new class_2588("config.gameinfo.title"));

        // The upper bound is HUDLIMIT, so the mode range depends on the current fpsDetailShow
        // setting.
        general.addEntry(eb.startIntSlider(new class_2588("config.gameinfo.hudmode"), ConfigMOD.options.HUDINFOSHOW, 1, ConfigMOD.options.HUDLIMIT)
                .setDefaultValue(config.HUDINFOSHOW)
                .setTextGetter(integer -> new class_2585("Mode: " + integer))
                .setSaveConsumer(v -> ConfigMOD.options.HUDINFOSHOW = v)
                .build());

        // Each boolean toggle follows the same pattern: the start value comes from options, the
        // default from the fresh config, and the consumer copies the result straight back into the
        // field of the same name.
        general.addEntry(eb.startBooleanToggle(new class_2588("config.gameinfo.hidden"), ConfigMOD.options.isKeyHidden)
                .setDefaultValue(config.isKeyHidden)
                .setSaveConsumer(v -> ConfigMOD.options.isKeyHidden = v)
                .build());

        general.addEntry(eb.startBooleanToggle(new class_2588("config.gameinfo.block_light_show"), ConfigMOD.options.isBlockLightShow)
                .setDefaultValue(config.isBlockLightShow)
                .setSaveConsumer(v -> ConfigMOD.options.isBlockLightShow = v)
                .build());

        general.addEntry(eb.startBooleanToggle(new class_2588("config.gameinfo.sun_light_show"), ConfigMOD.options.isSunLightShow)
                .setDefaultValue(config.isSunLightShow)
                .setSaveConsumer(v -> ConfigMOD.options.isSunLightShow = v)
                .build());

        general.addEntry(eb.startBooleanToggle(new class_2588("config.gameinfo.hidden_sun_light_if_zero"), ConfigMOD.options.isHiddenSunLightIfZero)
                .setDefaultValue(config.isHiddenSunLightIfZero)
                .setSaveConsumer(v -> ConfigMOD.options.isHiddenSunLightIfZero = v)
                .build());

        general.addEntry(eb.startBooleanToggle(new class_2588("config.gameinfo.show_death_message"), ConfigMOD.options.isKeyShowDeathMessage)
                .setDefaultValue(config.isKeyShowDeathMessage)
                .setSaveConsumer(v -> ConfigMOD.options.isKeyShowDeathMessage = v)
                .build());

        general.addEntry(eb.startBooleanToggle(new class_2588("config.gameinfo.autojump"), ConfigMOD.options.isDisableAutoJump)
                .setDefaultValue(config.isDisableAutoJump)
                .setSaveConsumer(v -> ConfigMOD.options.isDisableAutoJump = v)
                .build());

        general.addEntry(eb.startBooleanToggle(new class_2588("config.gameinfo.isshowslimechunk"), ConfigMOD.options.isShowSlimeChunk)
                .setDefaultValue(config.isShowSlimeChunk)
                .setSaveConsumer(v -> ConfigMOD.options.isShowSlimeChunk = v)
                .build());

        general.addEntry(eb.startBooleanToggle(new class_2588("config.gameinfo.fpsShow"), ConfigMOD.options.fpsShow)
                .setDefaultValue(config.fpsShow)
                .setSaveConsumer(v -> ConfigMOD.options.fpsShow = v)
                .build());

        general.addEntry(eb.startBooleanToggle(new class_2588("config.gameinfo.fpsDetailShow"), ConfigMOD.options.fpsDetailShow)
                .setDefaultValue(config.fpsDetailShow)
                .setSaveConsumer(v -> {
                        // The flag is stored first. The mode shift below then works out from
                        // HUDLIMIT whether detail was already on before this save.
                        ConfigMOD.options.fpsDetailShow = v;
                        // Turning detail on moves the mode into the upper band by adding 8. For
                        // example, mode 3 with HUDLIMIT 7 becomes mode 11 with HUDLIMIT 15.
                        // Turning it off reverses this, so mode 11 goes back to 3.
                        if (v)
                        {
                            // The guard prevents a second shift when detail was already on: saving
                            // mode 11 with HUDLIMIT 15 again leaves it at 11. On the off branch,
                            // modes 1 to 7 are not above 7, so they are kept as they are.
                            if (ConfigMOD.options.HUDLIMIT != 15)
                                ConfigMOD.options.HUDINFOSHOW += 8;
                        }
                        else
                            if (ConfigMOD.options.HUDINFOSHOW > 7)
                                ConfigMOD.options.HUDINFOSHOW -= 8;
                        // HUDLIMIT must be set after the mode shift, because the check above reads
                        // its old value.
                        ConfigMOD.options.HUDLIMIT = v ? 15 : 7;
                    }
                )
                .build());

        general.addEntry(eb.startBooleanToggle(new class_2588("config.gameinfo.serverTick"), ConfigMOD.options.serverTick)
                .setDefaultValue(config.serverTick)
                .setSaveConsumer(v -> ConfigMOD.options.serverTick = v)
                .build());

        // Entries in this subcategory are added with add, not addEntry. They only reach the screen
        // once the subcategory is built and attached below.
        SubCategoryBuilder LightAlert = eb.startSubCategory(new class_2588("config.gameinfo.title_lightalert")).setExpanded(false);

        LightAlert.add(eb.startBooleanToggle(new class_2588("config.gameinfo.alertlowlightlevel"), ConfigMOD.options.AlertLowLightLevel)
                        .setDefaultValue(config.AlertLowLightLevel)
                        .setSaveConsumer(v -> ConfigMOD.options.AlertLowLightLevel = v)
                        .build());

        // Like the other toggles, this one only stores its flag. Whether a sound plays depends on
        // code that reads PlaySoundAlertLowLevel elsewhere.
        LightAlert.add(eb.startBooleanToggle(new class_2588("config.gameinfo.playsoundalertlowlevel"), ConfigMOD.options.PlaySoundAlertLowLevel)
                .setDefaultValue(config.PlaySoundAlertLowLevel)
                .setSaveConsumer(v -> ConfigMOD.options.PlaySoundAlertLowLevel = v)
                .build());

        LightAlert.add(eb.startBooleanToggle(new class_2588("config.gameinfo.lowlevelsunandblock"), ConfigMOD.options.LowLevelSunAndBlock)
                .setDefaultValue(config.LowLevelSunAndBlock)
                .setSaveConsumer(v -> ConfigMOD.options.LowLevelSunAndBlock = v)
                .build());

        LightAlert.add(eb.startBooleanToggle(new class_2588("config.gameinfo.toastalertlowlight"), ConfigMOD.options.ToastAlertLowLight)
                .setDefaultValue(config.ToastAlertLowLight)
                .setSaveConsumer(v -> ConfigMOD.options.ToastAlertLowLight = v)
                .build());

        // The slider bounds 0–15 always fit in an int, so toIntExact cannot throw here.
        LightAlert.add(eb.startLongSlider(new class_2588("config.gameinfo.alertminlightlevel"), ConfigMOD.options.AlertMinLightLevel, 0L, 15L)
                .setDefaultValue(config.AlertMinLightLevel)
                .setSaveConsumer(v -> ConfigMOD.options.AlertMinLightLevel = Math.toIntExact(v))
                .build());

        // Uses the same 0 to 15 range and int conversion as the previous slider, but it writes to
        // a separate field from AlertMinLightLevel, so the two thresholds are set independently.
        LightAlert.add(eb.startLongSlider(new class_2588("config.gameinfo.soundalertminlightlevel"), ConfigMOD.options.SoundAlertMinLightLevel, 0L, 15L)
                .setDefaultValue(config.SoundAlertMinLightLevel)
                .setSaveConsumer(v -> ConfigMOD.options.SoundAlertMinLightLevel = Math.toIntExact(v))
                .build());

        // The delay is in ticks and ranges from 20 to 12000.
        LightAlert.add(eb.startLongSlider(new class_2588("config.gameinfo.alerttickdelay"), ConfigMOD.options.AlertTickDelay, 20L, 12000L)
                .setDefaultValue(config.AlertTickDelay)
                .setSaveConsumer(v -> ConfigMOD.options.AlertTickDelay = Math.toIntExact(v))
                .build());

        // Because it is added after the serverTick toggle, the collapsed light-alert group appears
        // at the end of the general category.
        general.addEntry(LightAlert.build());

        // On save, the HUD is toggled off, the options are written, and ConfigMOD is then
        // re-initialized from them. Keep this order so the reload reads the new values.
        return builder.setSavingRunnable(() ->
            {
                RenderHUD.toggleHUD(false);
                ConfigMOD.updateSave();
                ConfigMOD.initialize();
            });
    }
}
