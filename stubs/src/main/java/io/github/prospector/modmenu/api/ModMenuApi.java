package io.github.prospector.modmenu.api;

/** Stand-in for Mod Menu's API: a mod's entrypoint that gives its settings screen. */
public interface ModMenuApi {
    String getModId();

    ConfigScreenFactory<?> getModConfigScreenFactory();
}
