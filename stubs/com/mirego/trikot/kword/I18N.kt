// Stand-in for the com.mirego.trikot libraries: written from the app's callers; not the original.
package com.mirego.trikot.kword

/**
 * Looks translations up by key in the given key-to-text map. A missing key gives "".
 * t() replaces each {{name}} in the text with the value given for name.
 */
class I18N(private val translations: Map<String, String>) {
    operator fun get(key: KWordKey): String = translations[key.translationKey] ?: ""

    fun t(key: KWordKey, parameters: Array<Pair<String, String>>): String =
        parameters.fold(get(key)) { text, (name, value) -> text.replace("{{" + name + "}}", value) }
}
