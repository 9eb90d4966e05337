// Stand-in for the com.mirego.trikot libraries: written from the app's callers; not the original.
package com.mirego.trikot.streams.cancellable

/**
 * Collects cancellables and cancels them all at once. One added after cancel() is cancelled at once.
 */
class CancellableManager : Cancellable {
    private val cancellables = mutableListOf<Cancellable>()
    private var cancelled = false

    fun add(cancellable: Cancellable) {
        val cancelNow = synchronized(cancellables) {
            if (!cancelled) cancellables.add(cancellable)
            cancelled
        }
        if (cancelNow) cancellable.cancel()
    }

    override fun cancel() {
        val toCancel = synchronized(cancellables) {
            cancelled = true
            cancellables.toList().also { cancellables.clear() }
        }
        toCancel.forEach { it.cancel() }
    }
}
