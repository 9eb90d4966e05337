// Stand-in for the com.mirego.trikot libraries: written from the app's callers; not the original.
package com.mirego.trikot.streams.reactive

import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

/**
 * Emits the value to each subscriber, then completes.
 */
fun <T> just(value: T): ConcretePublisher<T> = object : ConcretePublisher<T> {
    override fun subscribe(subscriber: Subscriber<in T>) {
        val subscription = QueueSubscription(subscriber) {}
        subscriber.onSubscribe(subscription)
        subscription.next(value)
        subscription.end(null)
    }
}

fun <T> Publisher<T>.asConcretePublisher(): ConcretePublisher<T> {
    val source = this
    return source as? ConcretePublisher<T> ?: object : ConcretePublisher<T> {
        override fun subscribe(subscriber: Subscriber<in T>) = source.subscribe(subscriber)
    }
}

fun <T, R> Publisher<T>.map(block: (T) -> R): Publisher<R> {
    val source = this
    return Publisher { subscriber ->
        source.subscribe(object : RelaySubscriber<T, R>(subscriber) {
            override fun onNext(value: T) {
                if (done) return
                val mapped = try {
                    block(value)
                } catch (e: Throwable) {
                    done = true
                    upstream.cancel()
                    downstream.onError(e)
                    return
                }
                downstream.onNext(mapped)
            }
        })
    }
}

/**
 * Emits the first value of the publisher, then completes and cancels the source.
 */
fun <T> Publisher<T>.first(): Publisher<T> {
    val source = this
    return Publisher { subscriber ->
        source.subscribe(object : RelaySubscriber<T, T>(subscriber) {
            override fun onNext(value: T) {
                if (done) return
                done = true
                upstream.cancel()
                downstream.onNext(value)
                downstream.onComplete()
            }
        })
    }
}

/** Passes the subscription and the end of a source on to one subscriber; operators decide what onNext forwards. */
private abstract class RelaySubscriber<T, R>(protected val downstream: Subscriber<in R>) : Subscriber<T> {
    protected lateinit var upstream: Subscription
    protected var done = false

    override fun onSubscribe(subscription: Subscription) {
        upstream = subscription
        downstream.onSubscribe(subscription)
    }

    override fun onError(error: Throwable) {
        if (done) return
        done = true
        downstream.onError(error)
    }

    override fun onComplete() {
        if (done) return
        done = true
        downstream.onComplete()
    }
}
