// Stand-in for the com.mirego.trikot libraries: written from the app's callers; not the original.
package com.mirego.trikot.viewmodels.declarative.properties

/**
 * An image bundled with the app; the app's image enum implements it. (Name chosen for the stand-in.)
 */
interface VMDImageResource
