/*
 * Runs at the head of class_640's loadTextures() to swap in skin, cape and elytra PNGs from a
 * local selfskins folder. A per-entry flag is set at construction and again by
 * selfskin$setNeedsUpdating, and each time it is set it lets one load through. The file checks and
 * texture registration then run on the executor from class_156.method_18349(). The skin comes from
 * selfskins/slim/<name>.png first, which sets field_3745 to "slim", or else from
 * selfskins/<name>.png, which sets it to "default". Capes and elytras come from the cape/ and
 * elytra/ subfolders and are used only when a skin file was found.
 */
package meow.feline.selfskin.mixin;

import com.mojang.authlib.minecraft.MinecraftProfileTexture;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Locale;

import meow.feline.selfskin.SelfskinPlayerListEntry;
import meow.feline.selfskin.SelfskinTexture;

import net.minecraft.class_156;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_640;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_640.class)
public abstract class SkinOverrideMixin implements SelfskinPlayerListEntry {
    /**
     * Starts true, so the first loadTextures call on each entry looks for local files.
     */
    private boolean selfskinNeedsUpdating = true;

    @Inject(at = @At("HEAD"), method = "loadTextures()V", cancellable = true)
    protected void selfskin$loadTextures(CallbackInfo ci) {
        class_640 self = (class_640)(Object)this;
        // Locking on the entry means two callers that both take this lock cannot both see the flag
        // set and start two loads.
        synchronized (self) {
            if(selfskinNeedsUpdating) {
                selfskinNeedsUpdating = false;
                // field_3740 is forced to true at once, and it is put back to this saved value
                // only if no local skin file is found.
                boolean wereTexturesLoaded = self.field_3740;
                self.field_3740 = true;
                String name = self.field_3741.getName();
                class_156.method_18349().execute(() -> {
                    SelfskinTexture texture;
                    if(Files.exists(Paths.get("selfskins","slim",name+".png"))) {
                        self.field_3745 = "slim";
                        texture = new SelfskinTexture("slim/"+name, true);
                    } else if(Files.exists(Paths.get("selfskins",name+".png"))) {
                        self.field_3745 = "default";
                        texture = new SelfskinTexture(name, true);
                    } else {
                        // no local skin: restore the previous loaded state
                        self.field_3740 = wereTexturesLoaded;
                        return;
                    }
                    // The millisecond suffix gives every reload a new id. For example, "Steve" at
                    // 255 ms becomes "steve_ff".
                    String path = name.toLowerCase(Locale.ROOT)+"_"+Long.toHexString(System.currentTimeMillis());
                    // The cape and elytra ids reuse this suffix under cape/ and elytra/, so
                    // "Steve" at 255 ms gets selfskin:cape/steve_ff.
                    class_2960 skinId = new class_2960("selfskin",path);
                    class_310.method_1551().method_1531().method_4616(skinId, texture);
                    self.field_3742.put(MinecraftProfileTexture.Type.SKIN, skinId);

                    if(Files.exists(Paths.get("selfskins","cape",name+".png"))) {
                        class_2960 capeId = new class_2960("selfskin", "cape/"+path);
                        class_310.method_1551().method_1531().method_4616(capeId,new SelfskinTexture("cape/"+name, false));
                        self.field_3742.put(MinecraftProfileTexture.Type.CAPE, capeId);
                    }

                    if(Files.exists(Paths.get("selfskins", "elytra", name+".png"))) {
                        class_2960 elytraId = new class_2960("selfskin", "elytra/"+path);
                        class_310.method_1551().method_1531().method_4616(elytraId,new SelfskinTexture("elytra/"+name,false));
                        self.field_3742.put(MinecraftProfileTexture.Type.ELYTRA, elytraId);
                    }
                });
            }
        }
    }

    @Override
    public void selfskin$setNeedsUpdating() {
        selfskinNeedsUpdating = true;
    }
}
