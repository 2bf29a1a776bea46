/*
 * Eager singleton around one fixed thread pool shared by all callers; executeThread queues
 * Runnables on it, and shutdown stops it for everyone at once.
 */
package com.telvivio.swapshop.core.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPoolManager {
    private static final ThreadPoolManager instance=new ThreadPoolManager();

    public static ThreadPoolManager getInstance() {
        return instance;
    }

    private ExecutorService executor;

    private ThreadPoolManager() {
        // Pool size is twice the core count plus one, so a 4-core device gets 9 threads.
        executor = Executors.newFixedThreadPool((Runtime.getRuntime()
                .availableProcessors() * 2) + 1);

    }

    public void executeThread(Runnable r) {
        executor.execute(r);
    }

    public void shutdown(){
        executor.shutdown();
    }

}
