// Stand-in: the game's player list entry.
package net.minecraft;

import com.mojang.authlib.*;
import com.mojang.authlib.minecraft.MinecraftProfileTexture.*;
import java.util.*;

public class class_640 {
    public GameProfile field_3741;
    public boolean field_3740;
    public Map<Type, class_2960> field_3742 = new TreeMap<>();
    public String field_3745 = "-";

    public class_640(GameProfile profile) { field_3741 = profile; }

    /**
     * Only sets the flag here, where the game's entry requests the profile's skin textures.
     */
    protected synchronized void loadTextures() { field_3740 = true; }
}
