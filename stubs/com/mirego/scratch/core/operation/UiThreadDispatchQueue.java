// Stand-in for the com.mirego.scratch operation library: written from the app's callers; not the original.
package com.mirego.scratch.core.operation;

import android.os.Handler;
import android.os.Looper;

/** Runs tasks on the Android main thread. */
public class UiThreadDispatchQueue implements SCRATCHDispatchQueue {
    private static final UiThreadDispatchQueue SHARED_INSTANCE = new UiThreadDispatchQueue();

    private UiThreadDispatchQueue() {
    }

    public static UiThreadDispatchQueue newInstance() {
        return new UiThreadDispatchQueue();
    }

    public static SCRATCHDispatchQueue getSharedInstance() {
        return SHARED_INSTANCE;
    }

    @Override
    public void add(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
