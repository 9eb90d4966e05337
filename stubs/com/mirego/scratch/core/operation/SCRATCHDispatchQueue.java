// Stand-in for the com.mirego.scratch operation library: written from the app's callers; not the original.
package com.mirego.scratch.core.operation;

/** Where results and events are delivered. */
public interface SCRATCHDispatchQueue {
    /** Runs the task asynchronously on this queue. */
    void add(Runnable task);
}
