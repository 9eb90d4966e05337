// Stand-in for the com.mirego.scratch core library: written from the app's callers; not the original.
package com.mirego.scratch.core.timer;

import com.mirego.scratch.core.operation.SCRATCHDispatchQueue;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/** Timer waiting on a shared JVM scheduler thread and running its task on a dispatch queue. */
public class JVMScratchTimer implements SCRATCHTimer {
    private static final ScheduledExecutorService SCHEDULER = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "JVMScratchTimer");
        thread.setDaemon(true);
        return thread;
    });

    private final SCRATCHDispatchQueue dispatchQueue;
    private ScheduledFuture<?> scheduled;

    JVMScratchTimer(SCRATCHDispatchQueue dispatchQueue) {
        this.dispatchQueue = dispatchQueue;
    }

    @Override
    public synchronized void schedule(final Runnable task, long delayMillis) {
        cancel();
        scheduled = SCHEDULER.schedule(() -> dispatchQueue.add(task), delayMillis, TimeUnit.MILLISECONDS);
    }

    @Override
    public synchronized void cancel() {
        if (scheduled != null) {
            scheduled.cancel(false);
            scheduled = null;
        }
    }

    /** Makes timers that run their tasks on the given queue. */
    public static class Factory implements SCRATCHTimer.Factory {
        private final SCRATCHDispatchQueue dispatchQueue;

        public Factory(SCRATCHDispatchQueue dispatchQueue) {
            this.dispatchQueue = dispatchQueue;
        }

        @Override
        public SCRATCHTimer createNew() {
            return new JVMScratchTimer(dispatchQueue);
        }
    }
}
