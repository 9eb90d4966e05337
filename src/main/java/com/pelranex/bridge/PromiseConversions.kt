/*
 * Turns a shared-module Promise into a SCRATCHPromise. It subscribes to the Promise as a
 * reactive-streams Subscriber and relays the value or error as a SCRATCH operation result. The
 * promise helper then settles the SCRATCHPromise from the first result it sees.
 */
package com.pelranex.bridge

import com.mirego.scratch.core.event.SCRATCHObservableImpl
import com.mirego.scratch.core.event.SCRATCHPromise
import com.mirego.scratch.core.event.SCRATCHPromiseHelpers
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager
import com.mirego.scratch.core.operation.SCRATCHOperationResult
import com.mirego.scratch.core.operation.SCRATCHOperationResultResponse
import com.mirego.trikot.streams.reactive.promise.Promise
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

/**
 * The SCRATCHPromise settles like the shared module's promise: with its value, or failed with
 * its error's message.
 */
fun <T> Promise<T>.toSCRATCHPromise(): SCRATCHPromise<T> {
    // Carries the one success or error result that the promise helper below waits on.
    val results = SCRATCHObservableImpl<SCRATCHOperationResult<T>>(true)
    val scratchPromise = SCRATCHPromiseHelpers.promiseFromFirstOperationResult(results, SCRATCHSubscriptionManager())
    subscribe(object : Subscriber<T> {
        override fun onSubscribe(subscription: Subscription) {
            // Only one value is requested, because the SCRATCHPromise settles from the first
            // result alone.
            subscription.request(1)
        }

        override fun onNext(value: T) {
            results.notifyEvent(SCRATCHOperationResultResponse.createSuccessful(value))
        }

        override fun onError(error: Throwable) {
            // The error code is always 0, and only the throwable's message is carried; that
            // message may be null.
            results.notifyEvent(SCRATCHOperationResultResponse.createErred(0, error.message))
        }

        override fun onComplete() {
        }
    })
    return scratchPromise
}
