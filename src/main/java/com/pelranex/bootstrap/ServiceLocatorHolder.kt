package com.pelranex.bootstrap

import com.mirego.trikot.streams.reactive.Publishers
import com.pelranex.common.bootstrap.ServiceLocator
import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

/**
 * Hands the shared module's ServiceLocator to the Android bridges. The shared module sets it once
 * it has started; bridges that may run before that wait on serviceLocatorPublisher.
 */
object ServiceLocatorHolder {

    private val subject = Publishers.behaviorSubject<ServiceLocator?>(null)

    /**
     * Reading it before the shared module has set it throws IllegalStateException.
     */
    var serviceLocator: ServiceLocator
        get() = subject.value ?: throw IllegalStateException("The shared module has not set the ServiceLocator yet")
        set(value) {
            subject.value = value
        }

    /**
     * Emits the locator once it is set, and at once to subscribers that come later.
     */
    val serviceLocatorPublisher: Publisher<ServiceLocator> = Publisher { subscriber ->
        subject.subscribe(object : Subscriber<ServiceLocator?> {
            private lateinit var subscription: Subscription

            override fun onSubscribe(subscription: Subscription) {
                this.subscription = subscription
                subscriber.onSubscribe(subscription)
            }

            override fun onNext(value: ServiceLocator?) {
                if (value != null) {
                    subscriber.onNext(value)
                } else {
                    // The "not set yet" value used up a request the subscriber made for a locator.
                    subscription.request(1)
                }
            }

            override fun onError(error: Throwable) = subscriber.onError(error)

            override fun onComplete() = subscriber.onComplete()
        })
    }
}
