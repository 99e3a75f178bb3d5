// Stand-in for the game's network handler: the player list.
package net.minecraft;

import java.util.*;

public class class_634 {
    public Map<UUID, class_640> field_3693 = new LinkedHashMap<>();
}
