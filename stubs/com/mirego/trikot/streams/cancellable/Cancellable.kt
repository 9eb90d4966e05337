// Stand-in for the com.mirego.trikot libraries: written from the app's callers; not the original.
package com.mirego.trikot.streams.cancellable

/**
 * Something that can be stopped, such as a subscription. (Name chosen for the stand-in.)
 */
fun interface Cancellable {
    fun cancel()
}
