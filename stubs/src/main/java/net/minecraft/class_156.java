// Stand-in: the game's background worker.
package net.minecraft;

import java.util.concurrent.*;

public class class_156 {
    /**
     * One daemon thread runs tasks in order here; the game's main worker is a ForkJoinPool.
     */
    static ExecutorService worker = Executors.newSingleThreadExecutor(task -> { Thread thread = new Thread(task); thread.setDaemon(true); return thread; });

    public static ExecutorService method_18349() { return worker; }
}
