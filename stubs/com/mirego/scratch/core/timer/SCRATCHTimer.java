// Stand-in for the com.mirego.scratch core library: written from the app's callers; not the original.
package com.mirego.scratch.core.timer;

/** A one-shot timer. */
public interface SCRATCHTimer {

    /** Runs the task once after the delay, replacing any task scheduled before. */
    void schedule(Runnable task, long delayMillis);

    /** Drops the scheduled task, if any. */
    void cancel();

    /** Makes timers. */
    interface Factory {
        SCRATCHTimer createNew();
    }
}
