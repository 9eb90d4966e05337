package com.pelranex.util

import android.util.Log
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * LiveData that notifies its observer only once per value set.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    companion object {
        private const val TAG = "SingleLiveEvent"
    }

    /**
     * True from a setValue until the first observer delivery. compareAndSet clears it, so only one
     * delivery consumes each value.
     */
    private val mPending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        // This is only a warning. With several observers, the first to run clears the pending flag
        // and the others receive nothing.
        if (hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.")
        }

        // Observe the internal MutableLiveData
        super.observe(owner, Observer<T> { t ->
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    @MainThread
    override fun setValue(value: T?) {
        // The flag is set before super.setValue, which dispatches to observers; the wrapper checks
        // the flag during that dispatch.
        mPending.set(true)
        super.setValue(value)
    }

    /**
     * Used for [Unit] or when we're not interested in the value to post notifications
     */
    @MainThread
    fun call() {
        // A null value is still delivered, because setValue marks the event pending whatever the
        // value.
        value = null
    }
}
