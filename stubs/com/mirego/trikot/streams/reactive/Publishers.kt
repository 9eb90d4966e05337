// Stand-in for the com.mirego.trikot libraries: written from the app's callers; not the original.
package com.mirego.trikot.streams.reactive

object Publishers {
    fun <T> behaviorSubject(value: T): BehaviorSubject<T> = BehaviorSubjectImpl(value)
}
