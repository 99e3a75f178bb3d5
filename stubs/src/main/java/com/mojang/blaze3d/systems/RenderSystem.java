// Stand-in for the game's render system: calls made off the render thread wait in a queue for it.
package com.mojang.blaze3d.systems;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class RenderSystem {
    public static Thread renderThread;
    public static Queue<Runnable> queue = new ConcurrentLinkedQueue<>();

    public static boolean isOnRenderThreadOrInit() { return renderThread == null || Thread.currentThread() == renderThread; }
    public static void recordRenderCall(Runnable call) { queue.add(call); }
}
