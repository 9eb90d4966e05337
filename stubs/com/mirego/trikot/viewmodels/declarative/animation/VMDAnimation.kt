// Stand-in for the com.mirego.trikot libraries: written from the app's callers; not the original.
package com.mirego.trikot.viewmodels.declarative.animation

sealed class VMDAnimation {
    class Tween : VMDAnimation()
}

/**
 * Runs the property changes of the block. The stand-in has no renderer that animates them, so
 * they apply at once.
 */
fun withAnimation(animation: VMDAnimation?, block: () -> Unit) {
    block()
}
