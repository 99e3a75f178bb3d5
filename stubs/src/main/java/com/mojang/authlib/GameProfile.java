// Stand-in: the game's player profile.
package com.mojang.authlib;

public record GameProfile(String name) {
    public String getName() { return name; }
}
