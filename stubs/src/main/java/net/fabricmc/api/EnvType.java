package net.fabricmc.api;

/** Stand-in for Fabric Loader's environment types. */
public enum EnvType {
    CLIENT, SERVER
}
