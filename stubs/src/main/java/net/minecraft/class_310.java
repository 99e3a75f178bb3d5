// Stand-in for the game's client and the host's frame loop: each frame draws every player once.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftProfileTexture.Type;
import com.mojang.blaze3d.systems.RenderSystem;
import java.io.*;
import java.util.*;
import net.fabricmc.fabric.api.client.command.v1.ClientCommandManager;

public class class_310 {
    static class_310 instance = new class_310();
    class_1060 textureManager = new class_1060();
    class_634 networkHandler = new class_634();

    public static class_310 method_1551() { return instance; }
    public class_1060 method_1531() { return textureManager; }
    public class_634 method_1562() { return networkHandler; }

    public static void main(String[] names) throws Exception {
        RenderSystem.renderThread = Thread.currentThread();
        Map<UUID, class_640> players = instance.networkHandler.field_3693;
        for(String name : names) {
            players.put(UUID.randomUUID(), new class_640(new GameProfile(name)));
        }
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for(String line = ""; line != null; line = input.readLine()) {
            try {
                if(line.startsWith("/")) { ClientCommandManager.DISPATCHER.execute(line.substring(1)); }
            } catch(RuntimeException e) {
                System.out.println(e.getMessage());
            }
            players.values().forEach(class_640::loadTextures);
            class_156.worker.submit(() -> {}).get();
            while(!RenderSystem.queue.isEmpty()) { RenderSystem.queue.poll().run(); }
            for(class_640 entry : players.values()) {
                String text = entry.field_3741.getName() + " " + entry.field_3745;
                for(Type type : Type.values()) {
                    class_2960 id = entry.field_3742.get(type);
                    text += " " + (id == null ? "-" : id + "(" + instance.textureManager.textures.get(id).image + ")");
                }
                System.out.println(text);
            }
        }
        class_156.worker.shutdown();
    }
}
