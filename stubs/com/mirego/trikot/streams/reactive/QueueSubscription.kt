// Stand-in for the com.mirego.trikot libraries: written from the app's callers; not the original.
package com.mirego.trikot.streams.reactive

import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

/**
 * One subscriber's subscription: values wait in a queue until the subscriber has requested them;
 * the end (completion or error) is passed on once the queue is empty.
 */
internal class QueueSubscription<T>(
    private val subscriber: Subscriber<in T>,
    private val onCancel: (QueueSubscription<T>) -> Unit
) : Subscription {
    private val queue = ArrayDeque<T>()
    private var requested = 0L
    private var done = false
    private var error: Throwable? = null
    private var cancelled = false
    private var draining = false

    fun next(value: T) {
        synchronized(this) {
            if (cancelled || done) return
            queue.addLast(value)
        }
        drain()
    }

    fun end(error: Throwable?) {
        synchronized(this) {
            if (cancelled || done) return
            done = true
            this.error = error
        }
        drain()
    }

    /**
     * A zero or negative n is simply added to the count here, so it can lower the demand. The
     * Reactive Streams rules instead call for onError with an IllegalArgumentException when n is
     * not positive.
     */
    override fun request(n: Long) {
        synchronized(this) {
            requested = if (requested + n < 0) Long.MAX_VALUE else requested + n
        }
        drain()
    }

    override fun cancel() {
        synchronized(this) {
            cancelled = true
            queue.clear()
        }
        onCancel(this)
    }

    private fun drain() {
        synchronized(this) {
            if (draining) return
            draining = true
        }
        while (true) {
            var hasValue = false
            var value: T? = null
            var finished = false
            var failure: Throwable? = null
            synchronized(this) {
                when {
                    cancelled -> {
                        draining = false
                        return
                    }
                    queue.isNotEmpty() && requested > 0 -> {
                        value = queue.removeFirst()
                        hasValue = true
                        if (requested != Long.MAX_VALUE) requested--
                    }
                    queue.isEmpty() && done -> {
                        cancelled = true
                        finished = true
                        failure = error
                    }
                    else -> {
                        draining = false
                        return
                    }
                }
            }
            if (hasValue) {
                @Suppress("UNCHECKED_CAST")
                subscriber.onNext(value as T)
            } else if (finished) {
                onCancel(this)
                val e = failure
                if (e != null) subscriber.onError(e) else subscriber.onComplete()
                synchronized(this) { draining = false }
                return
            }
        }
    }
}
