// Stand-in for the game's profile textures.
package com.mojang.authlib.minecraft;

public class MinecraftProfileTexture {
    public enum Type { SKIN, CAPE, ELYTRA }
}
