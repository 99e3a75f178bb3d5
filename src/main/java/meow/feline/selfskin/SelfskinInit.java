/*
 * Registers a client command, selfskin:reload, but only when the mod with id "fabric" is loaded.
 * The command flags entries of the field_3693 map for a skin reload. Run with no argument, it
 * flags every entry; given a single-word name, it flags only the entries with that name. Flagging
 * only sets a flag, and the mixin's loadTextures hook does the actual reload the next time it runs
 * for that entry.
 */
package meow.feline.selfskin;

import com.mojang.brigadier.arguments.StringArgumentType;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v1.ClientCommandManager;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_310;

public class SelfskinInit implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        try {
            if(FabricLoader.getInstance().isModLoaded("fabric")) {
                try {
                    // Any failure during registration is caught below and logged, so client
                    // startup carries on without the command.
                    ClientCommandManager.DISPATCHER.register(ClientCommandManager.literal("selfskin:reload")
                        .executes(ctx -> {
                            // reload everyones' skins
                            class_310.method_1551().method_1562().field_3693.forEach((k, v) -> {
                                ((SelfskinPlayerListEntry)v).selfskin$setNeedsUpdating();
                            });
                            return 1;
                        })
                        .then(ClientCommandManager.argument("name", StringArgumentType.word())
                            .executes(ctx -> {
                                // reload someone's skin
                                class_310.method_1551().method_1562().field_3693.forEach((k, v) -> {
                                    // The name must match field_3741.getName() exactly, case
                                    // included, so "steve" does not flag "Steve".
                                    if(StringArgumentType.getString(ctx,"name").equals(v.field_3741.getName())) {
                                        ((SelfskinPlayerListEntry)v).selfskin$setNeedsUpdating();
                                    }
                                });
                                return 1;
                            })
                        )
                    );
                } catch(Throwable t) {
                    System.err.println("Couldn't register selfskin command; continuing because it is not mandatory");
                    t.printStackTrace();
                }
            }
        } catch(Throwable t) {
            System.err.println("Couldn't detect if fabric is loaded, we can probably continue but it shouldn't happen");
            t.printStackTrace();
        }
    }
}
