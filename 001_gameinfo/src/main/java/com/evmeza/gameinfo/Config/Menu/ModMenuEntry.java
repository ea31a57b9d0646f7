/*
 * Supplies Mod Menu with a config screen factory; each call builds SettingMenu's screen with the
 * calling screen set as its parent.
 */
package com.evmeza.gameinfo.Config.Menu;

import io.github.prospector.modmenu.api.ConfigScreenFactory;
import io.github.prospector.modmenu.api.ModMenuApi;

import net.minecraft.class_437;

public class ModMenuEntry implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return this::getScreen;
    }
    public class_437 getScreen(class_437 parent){
        return SettingMenu.getConfigBuilderScreen().setParentScreen(parent).build();
    }
}
