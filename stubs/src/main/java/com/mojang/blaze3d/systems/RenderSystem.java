// Stand-in: the game's render system.
package com.mojang.blaze3d.systems;

import java.util.*;
import java.util.concurrent.*;

public class RenderSystem {
    public static Thread renderThread;
    public static Queue<Runnable> queue = new ConcurrentLinkedQueue<>();

    /**
     * Unlike the game's version, this stub has no init phase: it gives true only on renderThread,
     * and false while that is null.
     */
    public static boolean isOnRenderThreadOrInit() { return renderThread == Thread.currentThread(); }
    public static void recordRenderCall(Runnable call) { queue.add(call); }
}
