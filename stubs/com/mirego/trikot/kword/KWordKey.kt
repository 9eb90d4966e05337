// Stand-in for the com.mirego.trikot libraries: written from the app's callers; not the original.
package com.mirego.trikot.kword

/**
 * A translation key; the app's key enum implements it. (Name chosen for the stand-in.)
 */
interface KWordKey {
    val translationKey: String
}
