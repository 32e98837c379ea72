/*
 * Scales worker and entry counts down when the process's maximum heap is under 112 MiB, and builds
 * pools whose idle threads time out. Their threads are named, daemon, and run at a given priority.
 */
package com.galnelin.proxy;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Chooses bounded worker counts for Android's small per-app heaps. */
final class MemoryBudget {

    private static final long SMALL_HEAP_BYTES = 112L * 1024L * 1024L;

    /**
     * Fixed once, when the class loads, from Runtime.maxMemory().
     */
    static final boolean SMALL_HEAP = Runtime.getRuntime().maxMemory() < SMALL_HEAP_BYTES;

    private MemoryBudget() {
    }

    /**
     * On a small heap this is a quarter with a floor of 4, so 32 gives 8 and 8 gives 4.
     */
    static int entries(int normal) {
        return SMALL_HEAP ? Math.max(4, normal / 4) : normal;
    }

    static int threads(int normal) {
        return SMALL_HEAP ? Math.max(3, normal / 2) : normal;
    }

    /**
     * Fixed-size pool with a queue of at least one slot. When the queue is full, the submitting
     * thread runs the task itself, which slows callers instead of rejecting work. Threads exit
     * after 30 idle seconds.
     */
    static ExecutorService pool(String name, int normalThreads, int priority, int queueCapacity) {
        int threads = threads(normalThreads);
        ThreadPoolExecutor executor = new ThreadPoolExecutor(threads, threads, 30L,
                TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(Math.max(1, queueCapacity)),
                threadFactory(name, priority), new ThreadPoolExecutor.CallerRunsPolicy());
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    /**
     * One or two threads at priority 3 with four queue slots; tasks arriving when the queue is
     * full are silently dropped.
     */
    static ExecutorService prefetchPool(String name) {
        int threads = SMALL_HEAP ? 1 : 2;
        ThreadPoolExecutor executor = new ThreadPoolExecutor(threads, threads, 20L,
                TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(4),
                threadFactory(name, 3), new ThreadPoolExecutor.DiscardPolicy());
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    private static ThreadFactory threadFactory(final String name, final int priority) {
        return new ThreadFactory() {
            private int next;

            @Override
            public synchronized Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable, name + "-" + (++next));
                thread.setDaemon(true);
                thread.setPriority(priority);
                return thread;
            }
        };
    }
}
