// Stand-in for the game's render system: calls off the render thread are queued.
package com.mojang.blaze3d.systems;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class RenderSystem {
    public static Thread renderThread;
    public static Queue<Runnable> queue = new ConcurrentLinkedQueue<>();

    public static boolean isOnRenderThreadOrInit() { return renderThread == Thread.currentThread(); }
    public static void recordRenderCall(Runnable call) { queue.add(call); }
}
