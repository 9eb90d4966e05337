// Stand-in for the com.mirego.trikot libraries: written from the app's callers; not the original.
package com.mirego.trikot.viewmodels.declarative.viewmodel

import org.reactivestreams.Publisher
import kotlin.reflect.KProperty0

/**
 * Base of the declarative view models. (Name chosen for the stand-in.)
 */
interface VMDViewModel {
    var isHidden: Boolean

    /**
     * Publishes the current value of the property, then each new value it is set to.
     */
    fun <V> publisherForProperty(property: KProperty0<V>): Publisher<V>
}
