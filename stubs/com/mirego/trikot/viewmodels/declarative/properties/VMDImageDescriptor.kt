// Stand-in for the com.mirego.trikot libraries: written from the app's callers; not the original.
package com.mirego.trikot.viewmodels.declarative.properties

/**
 * Where an image comes from: a bundled resource, or a URL with a placeholder shown meanwhile.
 */
sealed class VMDImageDescriptor {
    data class Local(val imageResource: VMDImageResource) : VMDImageDescriptor()

    data class Remote(val url: String?, val placeholderImageResource: VMDImageResource?) : VMDImageDescriptor()
}
