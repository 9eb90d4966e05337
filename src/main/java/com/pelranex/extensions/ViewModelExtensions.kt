/*
 * Lets a ViewModel hand each value of a property field, on the UI thread, to a callback that also
 * gets a child subscription manager for work started while handling that value. Both functions
 * subscribe through observeOne, deliver on a new UiThreadDispatchQueue and pass the caller's
 * manager as the parent. They differ only in that the second one drops null values before the
 * callback.
 */
package com.pelranex.extensions

import com.mirego.scratch.core.event.SCRATCHObservableCallbackWithChildSubscriptionManager
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager
import com.mirego.scratch.core.operation.UiThreadDispatchQueue
import com.mirego.scratch.viewmodel.PropertyField
import com.mirego.scratch.viewmodel.ViewModel

fun <T> ViewModel.observePropertyFieldWithChildSubscriptionManager(
    propertyField: PropertyField<T>,
    subscriptionManager: SCRATCHSubscriptionManager,
    onEvent: (T, SCRATCHSubscriptionManager) -> Unit
) {
    observeOne(propertyField)
        .observeOn(UiThreadDispatchQueue.newInstance())
        .subscribe(object : SCRATCHObservableCallbackWithChildSubscriptionManager<T>(subscriptionManager) {
            // The library passes the per-event manager first; it is forwarded second, after the
            // value, to match the callback's parameter order.
            override fun onEvent(eventSubscriptionManager: SCRATCHSubscriptionManager, eventData: T) {
                onEvent.invoke(eventData, eventSubscriptionManager)
            }
        })
}

fun <T> ViewModel.observeNonNullPropertyFieldWithChildSubscriptionManager(
    propertyField: PropertyField<T>,
    subscriptionManager: SCRATCHSubscriptionManager,
    onEvent: (T, SCRATCHSubscriptionManager) -> Unit
) {
    observeOne(propertyField)
        .observeOn(UiThreadDispatchQueue.newInstance())
        .subscribe(object : SCRATCHObservableCallbackWithChildSubscriptionManager<T>(subscriptionManager) {
            override fun onEvent(eventSubscriptionManager: SCRATCHSubscriptionManager, eventData: T) {
                // T may still be a nullable type, so null events are skipped here and the callback
                // never receives null.
                if (eventData != null) {
                    onEvent.invoke(eventData, eventSubscriptionManager)
                }
            }
        })
}
