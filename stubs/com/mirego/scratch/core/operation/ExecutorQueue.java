// Stand-in for the com.mirego.scratch operation library: written from the app's callers; not the original.
package com.mirego.scratch.core.operation;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** A fixed pool of named daemon threads, usable as any of the three queue kinds. */
public class ExecutorQueue implements SCRATCHNetworkQueue, SCRATCHOperationQueue, SCRATCHDispatchQueue {
    private final ExecutorService executor;

    public ExecutorQueue(int threadCount, final String name) {
        final AtomicInteger threadNumber = new AtomicInteger();
        executor = Executors.newFixedThreadPool(threadCount, new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable, name + "-" + threadNumber.incrementAndGet());
                thread.setDaemon(true);
                return thread;
            }
        });
    }

    @Override
    public void add(Runnable task) {
        executor.execute(task);
    }
}
