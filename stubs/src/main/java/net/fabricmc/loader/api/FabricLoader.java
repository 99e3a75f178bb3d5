// Stand-in: the Fabric loader's API.
package net.fabricmc.loader.api;

public interface FabricLoader {
    static FabricLoader getInstance() { return new net.fabricmc.loader.impl.launch.knot.KnotClient(); }

    boolean isModLoaded(String id);
}
