// Stand-in for the com.mirego.trikot libraries: written from the app's callers; not the original.
package com.mirego.trikot.streams.reactive.promise

import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

/**
 * A value to come, or an error. As a Publisher it gives its value then completes, or its error.
 */
class Promise<T> private constructor() : Publisher<T> {
    private var settled = false
    private var value: T? = null
    private var error: Throwable? = null
    private val waiting = mutableListOf<Subscriber<in T>>()

    override fun subscribe(subscriber: Subscriber<in T>) {
        val deliverNow = synchronized(this) {
            if (!settled) waiting.add(subscriber)
            settled
        }
        if (deliverNow) deliver(subscriber)
    }

    fun <R> onSuccessReturn(block: (T) -> Promise<R>): Promise<R> {
        val result = Promise<R>()
        subscribe(object : Subscriber<T> {
            override fun onSubscribe(subscription: Subscription) {
                subscription.request(1)
            }

            override fun onNext(value: T) {
                val next = try {
                    block(value)
                } catch (e: Throwable) {
                    result.settle(null, e)
                    return
                }
                next.subscribe(result.settlingSubscriber())
            }

            override fun onError(error: Throwable) {
                result.settle(null, error)
            }

            override fun onComplete() {
            }
        })
        return result
    }

    private fun settle(value: T?, error: Throwable?) {
        val subscribers = synchronized(this) {
            if (settled) return
            settled = true
            this.value = value
            this.error = error
            waiting.toList().also { waiting.clear() }
        }
        subscribers.forEach { deliver(it) }
    }

    private fun deliver(subscriber: Subscriber<in T>) {
        val failure = error
        var sent = false
        subscriber.onSubscribe(object : Subscription {
            override fun request(n: Long) {
                if (sent || n <= 0) return
                sent = true
                if (failure != null) {
                    subscriber.onError(failure)
                } else {
                    @Suppress("UNCHECKED_CAST")
                    subscriber.onNext(value as T)
                    subscriber.onComplete()
                }
            }

            override fun cancel() {
                sent = true
            }
        })
        if (failure != null && !sent) {
            sent = true
            subscriber.onError(failure)
        }
    }

    private fun settlingSubscriber(): Subscriber<T> = object : Subscriber<T> {
        private lateinit var upstream: Subscription

        override fun onSubscribe(subscription: Subscription) {
            upstream = subscription
            subscription.request(1)
        }

        override fun onNext(value: T) {
            upstream.cancel()
            settle(value, null)
        }

        override fun onError(error: Throwable) {
            settle(null, error)
        }

        override fun onComplete() {
            settle(null, NoSuchElementException("The publisher completed without a value"))
        }
    }

    companion object {
        fun <T> resolve(value: T): Promise<T> = Promise<T>().also { it.settle(value, null) }

        /**
         * Settles with the first value of the publisher, or with its error.
         */
        fun <T> from(publisher: Publisher<T>): Promise<T> = Promise<T>().also { publisher.subscribe(it.settlingSubscriber()) }
    }
}
