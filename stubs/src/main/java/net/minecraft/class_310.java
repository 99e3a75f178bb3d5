// Stand-in: the game's client, player list, textures and frame loop.
package net.minecraft;

import com.mojang.authlib.*;
import com.mojang.blaze3d.systems.*;
import java.io.*;
import java.util.*;
import net.fabricmc.fabric.api.client.command.v1.*;

public class class_310 {
    static class_310 instance = new class_310();
    public Map<UUID, class_640> field_3693 = new LinkedHashMap<>();
    Map<class_2960, class_1046> textures = new HashMap<>();

    public static class_310 method_1551() { return instance; }
    /**
     * Both return the client itself here, where the game returns separate manager objects.
     */
    public class_310 method_1531() { return this; }
    public class_310 method_1562() { return this; }

    public void method_4616(class_2960 id, class_1046 texture) {
        textures.put(id, texture);
        // Loading runs at once with a null resource manager here; the game passes its own resource
        // manager.
        try { texture.method_4625(null); } catch(IOException e) { e.printStackTrace(); }
    }

    public static void main(String[] names) throws Exception {
        RenderSystem.renderThread = Thread.currentThread();
        for(String name : names) { instance.field_3693.put(UUID.randomUUID(), new class_640(new GameProfile(name))); }
        Scanner input = new Scanner(System.in);
        for(String line = ""; line != null; line = input.hasNextLine() ? input.nextLine() : null) {
            if(line.startsWith("/")) { ClientCommandManager.DISPATCHER.execute(line.substring(1)); }
            for(class_640 entry : instance.field_3693.values()) {
                entry.loadTextures();
                class_156.worker.submit(() -> {}).get();
                while(!RenderSystem.queue.isEmpty()) { RenderSystem.queue.poll().run(); }
                System.out.println(entry.field_3741.getName() + " " + entry.field_3745 + " "
                    + entry.field_3742.values().stream().map(id -> instance.textures.get(id).image != null ? id : "?").toList());
            }
        }
    }
}
