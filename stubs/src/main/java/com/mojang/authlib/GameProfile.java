// Stand-in for the game's account profile.
package com.mojang.authlib;

public record GameProfile(String name) {
    public String getName() { return name; }
}
