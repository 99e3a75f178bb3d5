// Stand-in for the game's client and frame loop.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftProfileTexture.Type;
import com.mojang.blaze3d.systems.RenderSystem;
import java.io.*;
import java.util.UUID;
import net.fabricmc.fabric.api.client.command.v1.ClientCommandManager;

public class class_310 {
    static class_310 instance = new class_310();
    static class_1060 textureManager = new class_1060();
    static class_634 networkHandler = new class_634();

    public static class_310 method_1551() { return instance; }
    public class_1060 method_1531() { return textureManager; }
    public class_634 method_1562() { return networkHandler; }

    public static void main(String[] names) throws Exception {
        RenderSystem.renderThread = Thread.currentThread();
        for(String name : names) {
            networkHandler.field_3693.put(UUID.randomUUID(), new class_640(new GameProfile(name)));
        }
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for(String line = ""; line != null; line = input.readLine()) {
            try {
                if(line.startsWith("/")) { ClientCommandManager.DISPATCHER.execute(line.substring(1)); }
            } catch(RuntimeException e) {
                System.out.println(e.getMessage());
            }
            // Drawing a player loads its textures; the worker and the queued render calls finish before the line is printed.
            for(class_640 entry : networkHandler.field_3693.values()) {
                entry.loadTextures();
                class_156.worker.submit(() -> {}).get();
                while(!RenderSystem.queue.isEmpty()) { RenderSystem.queue.poll().run(); }
                String text = entry.field_3741.getName() + " " + entry.field_3745;
                for(Type type : Type.values()) {
                    class_2960 id = entry.field_3742.get(type);
                    text += " " + (id == null ? "-" : id + "(" + textureManager.textures.get(id).image + ")");
                }
                System.out.println(text);
            }
        }
        class_156.worker.shutdown();
    }
}
