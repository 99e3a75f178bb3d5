// Stand-in for the game's texture manager.
package net.minecraft;

import java.io.IOException;
import java.util.*;

public class class_1060 {
    Map<class_2960, class_1046> textures = new HashMap<>();

    public void method_4616(class_2960 id, class_1046 texture) {
        textures.put(id, texture);
        try {
            texture.method_4625(null);
        } catch(IOException e) {
            e.printStackTrace();
        }
    }
}
