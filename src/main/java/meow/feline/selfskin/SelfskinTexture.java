/*
 * Texture that ignores its class_3300 argument and reads its image from selfskins/<path>.png,
 * relative to the working directory. It then uploads the image on the render thread.
 */
package meow.feline.selfskin;

import com.mojang.blaze3d.systems.RenderSystem;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import net.minecraft.class_1011;
import net.minecraft.class_1046;
import net.minecraft.class_3300;

public class SelfskinTexture extends class_1046 {
    private String path;

    public SelfskinTexture(String path, boolean isSkin) {
        super(null, null, null, isSkin, null);
        this.path = path;
    }

    public void method_4625(class_3300 manager) throws IOException {
        class_1011 image = method_22795(Files.newInputStream(Paths.get("selfskins/"+path+".png")));
        if(image == null) {
            throw new IOException("Can't read "+path);
        }
        // The upload is queued as a render call when this runs on another thread, and is done
        // directly when it runs on the render thread.
        if(!RenderSystem.isOnRenderThreadOrInit()) {
            RenderSystem.recordRenderCall(() -> this.method_4531(image));
        } else {
            this.method_4531(image);
        }
    }
}
