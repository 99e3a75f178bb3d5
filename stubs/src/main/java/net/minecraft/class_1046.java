// Stand-in: the game's skin texture.
package net.minecraft;

import java.io.*;
import javax.imageio.*;

public class class_1046 {
    class_1011 image;

    /**
     * The arguments are dropped and loading does nothing here, while the game's skin texture keeps
     * them to load its cache file or URL.
     */
    public class_1046(File cacheFile, String url, class_2960 fallbackSkin, boolean convertLegacy, Runnable callback) {}
    public void method_4625(class_3300 manager) throws IOException {}
    protected void method_4531(class_1011 image) { this.image = image; }

    protected class_1011 method_22795(InputStream stream) throws IOException {
        try(stream) { return new class_1011(ImageIO.read(stream)); }
    }
}
