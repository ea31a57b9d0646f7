/*
 * Registers the mod with Mod Menu under the id "gameinfo"; its config screen factory builds the
 * SettingMenu config builder screen with the given screen set as its parent.
 */
package com.evmeza.gameinfo.ConfigMenu;

import io.github.prospector.modmenu.api.ConfigScreenFactory;
import io.github.prospector.modmenu.api.ModMenuApi;

import net.minecraft.class_437;

public class ModMenuEntry implements ModMenuApi
{
    @Override
    public String getModId()
    {
        return "gameinfo";
    }

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory()
    {
        return this::getScreen;
    }

    public class_437 getScreen(class_437 parent)
    {
        return SettingMenu.getConfigBuilderScreen().setParentScreen(parent).build();
    }
}
