// Stand-in for the com.mirego.trikot libraries: written from the app's callers; not the original.
package com.mirego.trikot.viewmodels.declarative.components.impl

import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.mirego.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

class VMDButtonViewModelImpl<C>(cancellableManager: CancellableManager, content: C) :
    VMDViewModelImpl(cancellableManager), VMDButtonViewModel<C> {
    override var content: C by published(content)
    override var action: () -> Unit = {}

    /**
     * Takes each content the publisher emits, until the cancellable manager is cancelled.
     */
    fun bindContent(publisher: Publisher<C>) {
        publisher.subscribe(object : Subscriber<C> {
            override fun onSubscribe(subscription: Subscription) {
                cancellableManager.add { subscription.cancel() }
                subscription.request(Long.MAX_VALUE)
            }

            override fun onNext(value: C) {
                content = value
            }

            override fun onError(error: Throwable) {
            }

            override fun onComplete() {
            }
        })
    }
}
