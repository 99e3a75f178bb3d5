// Stand-in: the Fabric loader's launcher and Mixin service.
package net.fabricmc.loader.impl.launch.knot;

import static org.spongepowered.asm.mixin.MixinEnvironment.*;

import com.google.gson.*;
import java.io.*;
import java.net.*;
import java.util.*;
import net.fabricmc.api.*;
import net.fabricmc.loader.api.*;
import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;
import org.spongepowered.asm.launch.*;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class KnotClient extends MixinServiceAbstract implements IGlobalPropertyService, IClassBytecodeProvider, FabricLoader {
    static ClassLoader parent = KnotClient.class.getClassLoader();
    static List<Mod> mods = new ArrayList<>();
    Map<IPropertyKey, Object> properties = new HashMap<>();

    static class Mod {
        String id;
        List<String> mixins = List.of();
        Map<String, List<String>> entrypoints = Map.of();
    }

    public static void main(String[] names) throws Exception {
        MixinBootstrap.init();
        getDefaultEnvironment().setSide(Side.CLIENT);
        // Mods come only from fabric.mod.json files on the class path, with no dependency checks,
        // while Fabric also scans the mods folder and checks dependencies.
        for(URL url : Collections.list(parent.getResources("fabric.mod.json"))) {
            Mod mod = new Gson().fromJson(new InputStreamReader(url.openStream()), Mod.class);
            mods.add(mod);
            mod.mixins.forEach(Mixins::addConfiguration);
        }
        IMixinTransformer transformer = ((KnotClient)MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
        ClassLoader loader = new ClassLoader(ClassLoader.getPlatformClassLoader()) {
            protected Class<?> findClass(String name) throws ClassNotFoundException {
                if(name.matches("(org|com\\.mojang\\.brigadier|net\\.fabricmc)\\..*")) { return parent.loadClass(name); }
                try(InputStream in = parent.getResourceAsStream(name.replace('.', '/') + ".class")) {
                    byte[] bytes = transformer.transformClassBytes(name, name, in.readAllBytes());
                    return defineClass(name, bytes, 0, bytes.length);
                } catch(Exception e) {
                    throw new ClassNotFoundException(name, e);
                }
            }
        };
        for(Mod mod : mods) {
            // Only client entrypoints run here, all before the game's main; Fabric also runs main
            // entrypoints and calls them during client startup.
            for(String entrypoint : mod.entrypoints.getOrDefault("client", List.of())) {
                ((ClientModInitializer)loader.loadClass(entrypoint).getConstructor().newInstance()).onInitializeClient();
            }
        }
        loader.loadClass("net.minecraft.class_310").getMethod("main", String[].class).invoke(null, (Object)names);
    }

    /**
     * Only ids read from fabric.mod.json count here; Fabric also reports built-in mods such as
     * minecraft and fabricloader as loaded.
     */
    public boolean isModLoaded(String id) { return mods.stream().anyMatch(mod -> mod.id.equals(id)); }
    public String getName() { return "Knot"; }
    public boolean isValid() { return true; }
    public Phase getInitialPhase() { return Phase.DEFAULT; }
    public IClassProvider getClassProvider() { return null; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual("Knot"); }
    public InputStream getResourceAsStream(String name) { return parent.getResourceAsStream(name); }
    public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
    public ClassNode getClassNode(String name, boolean transform) throws IOException { return getClassNode(name, transform, 0); }

    public ClassNode getClassNode(String name, boolean transform, int flags) throws IOException {
        ClassNode node = new ClassNode();
        new ClassReader(name).accept(node, flags);
        return node;
    }

    public IPropertyKey resolveKey(String name) { return new IPropertyKey() {}; }
    public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
    public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
    public <T> T getProperty(IPropertyKey key, T otherwise) { return (T)properties.getOrDefault(key, otherwise); }
    public String getPropertyString(IPropertyKey key, String otherwise) { return getProperty(key, otherwise); }
}
