// Stand-in for the Fabric loader's launcher and Mixin service.
package net.fabricmc.loader.impl.launch.knot;

import com.google.gson.Gson;
import java.io.*;
import java.net.URL;
import java.util.*;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class KnotClient extends MixinServiceAbstract implements IGlobalPropertyService, IClassBytecodeProvider, FabricLoader {
    static ClassLoader parent = KnotClient.class.getClassLoader();
    static Set<String> mods = new HashSet<>();
    Map<IPropertyKey, Object> properties = new HashMap<>();

    record Key(String name) implements IPropertyKey {}

    static class Mod {
        String id;
        List<String> mixins = List.of();
        Map<String, List<String>> entrypoints = Map.of();
    }

    public static void main(String[] names) throws Exception {
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        List<String> entrypoints = new ArrayList<>();
        for(URL url : Collections.list(parent.getResources("fabric.mod.json"))) {
            Mod mod = new Gson().fromJson(new InputStreamReader(url.openStream()), Mod.class);
            mods.add(mod.id);
            mod.mixins.forEach(Mixins::addConfiguration);
            entrypoints.addAll(mod.entrypoints.getOrDefault("client", List.of()));
        }
        IMixinTransformer transformer = ((KnotClient)MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
        ClassLoader loader = new ClassLoader(ClassLoader.getPlatformClassLoader()) {
            protected Class<?> findClass(String name) throws ClassNotFoundException {
                if(name.matches("(org|com\\.google|com\\.mojang\\.brigadier|net\\.fabricmc)\\..*")) {
                    return parent.loadClass(name);
                }
                byte[] bytes = transformer.transformClassBytes(name, name, bytes(name));
                return defineClass(name, bytes, 0, bytes.length);
            }
        };
        for(String entrypoint : entrypoints) {
            ((ClientModInitializer)loader.loadClass(entrypoint).getConstructor().newInstance()).onInitializeClient();
        }
        loader.loadClass("net.minecraft.class_310").getMethod("main", String[].class).invoke(null, (Object)names);
    }

    static byte[] bytes(String name) throws ClassNotFoundException {
        try(InputStream in = parent.getResourceAsStream(name.replace('.', '/') + ".class")) {
            return in.readAllBytes();
        } catch(Exception e) {
            throw new ClassNotFoundException(name);
        }
    }

    public boolean isModLoaded(String id) { return mods.contains(id); }
    public String getName() { return "Knot"; }
    public boolean isValid() { return true; }
    public MixinEnvironment.Phase getInitialPhase() { return MixinEnvironment.Phase.DEFAULT; }
    public IClassProvider getClassProvider() { return null; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return parent.getResourceAsStream(name); }
    public ClassNode getClassNode(String name) throws ClassNotFoundException { return getClassNode(name, true, 0); }
    public ClassNode getClassNode(String name, boolean transform) throws ClassNotFoundException { return getClassNode(name, transform, 0); }

    public ClassNode getClassNode(String name, boolean transform, int flags) throws ClassNotFoundException {
        ClassNode node = new ClassNode();
        new ClassReader(bytes(name)).accept(node, flags);
        return node;
    }

    public IPropertyKey resolveKey(String name) { return new Key(name); }
    public <T> T getProperty(IPropertyKey key) { return (T)properties.get(key); }
    public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
    public <T> T getProperty(IPropertyKey key, T otherwise) { return (T)properties.getOrDefault(key, otherwise); }
    public String getPropertyString(IPropertyKey key, String otherwise) { return getProperty(key, otherwise); }
}
