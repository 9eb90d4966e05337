// Stand-in for the com.mirego.trikot libraries: written from the app's callers; not the original.
package com.mirego.trikot.streams.reactive

import org.reactivestreams.Subscriber
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A publisher holding a current value: each new subscriber gets the current value first, then
 * every value set afterwards. (Name chosen for the stand-in.)
 */
interface BehaviorSubject<T> : ConcretePublisher<T> {
    var value: T
}

internal class BehaviorSubjectImpl<T>(initialValue: T) : BehaviorSubject<T> {
    private val subscriptions = CopyOnWriteArrayList<QueueSubscription<T>>()

    @Volatile
    private var current: T = initialValue

    override var value: T
        get() = current
        set(newValue) {
            synchronized(this) { current = newValue }
            subscriptions.forEach { it.next(newValue) }
        }

    override fun subscribe(subscriber: Subscriber<in T>) {
        val subscription = QueueSubscription(subscriber) { subscriptions.remove(it) }
        subscriber.onSubscribe(subscription)
        synchronized(this) {
            subscription.next(current)
            subscriptions.add(subscription)
        }
    }
}
