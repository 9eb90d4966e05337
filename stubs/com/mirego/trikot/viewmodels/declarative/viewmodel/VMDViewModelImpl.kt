// Stand-in for the com.mirego.trikot libraries: written from the app's callers; not the original.
package com.mirego.trikot.viewmodels.declarative.viewmodel

import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.BehaviorSubject
import com.mirego.trikot.streams.reactive.Publishers
import org.reactivestreams.Publisher
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlin.reflect.KProperty0

/**
 * Base class of the declarative view models. Properties declared with published() notify the
 * publishers handed out by publisherForProperty. (Name chosen for the stand-in.)
 */
open class VMDViewModelImpl(val cancellableManager: CancellableManager) : VMDViewModel {
    private val propertySubjects = HashMap<String, BehaviorSubject<Any?>>()

    override var isHidden: Boolean by published(false)

    @Suppress("UNCHECKED_CAST")
    override fun <V> publisherForProperty(property: KProperty0<V>): Publisher<V> = synchronized(propertySubjects) {
        propertySubjects.getOrPut(property.name) { Publishers.behaviorSubject<Any?>(property.get()) }
    } as Publisher<V>

    internal fun <V> published(initialValue: V): ReadWriteProperty<Any?, V> = object : ReadWriteProperty<Any?, V> {
        private var value = initialValue

        override fun getValue(thisRef: Any?, property: KProperty<*>): V = value

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: V) {
            this.value = value
            synchronized(propertySubjects) { propertySubjects[property.name] }?.value = value
        }
    }
}
