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
        source.subscribe(object : Subscriber<T> {
            private lateinit var upstream: Subscription
            private var done = false

            override fun onSubscribe(subscription: Subscription) {
                upstream = subscription
                subscriber.onSubscribe(subscription)
            }

            override fun onNext(value: T) {
                if (done) return
                val mapped = try {
                    block(value)
                } catch (e: Throwable) {
                    done = true
                    upstream.cancel()
                    subscriber.onError(e)
                    return
                }
                subscriber.onNext(mapped)
            }

            override fun onError(error: Throwable) {
                if (done) return
                done = true
                subscriber.onError(error)
            }

            override fun onComplete() {
                if (done) return
                done = true
                subscriber.onComplete()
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
        source.subscribe(object : Subscriber<T> {
            private lateinit var upstream: Subscription
            private var done = false

            override fun onSubscribe(subscription: Subscription) {
                upstream = subscription
                subscriber.onSubscribe(subscription)
            }

            override fun onNext(value: T) {
                if (done) return
                done = true
                upstream.cancel()
                subscriber.onNext(value)
                subscriber.onComplete()
            }

            override fun onError(error: Throwable) {
                if (done) return
                done = true
                subscriber.onError(error)
            }

            override fun onComplete() {
                if (done) return
                done = true
                subscriber.onComplete()
            }
        })
    }
}
