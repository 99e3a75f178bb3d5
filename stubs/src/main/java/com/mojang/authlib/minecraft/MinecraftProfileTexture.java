// Stand-in: the game's texture kinds.
package com.mojang.authlib.minecraft;

public interface MinecraftProfileTexture {
    enum Type { SKIN, CAPE, ELYTRA }
}
