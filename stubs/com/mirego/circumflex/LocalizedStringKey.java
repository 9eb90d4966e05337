// Stand-in for the com.mirego.circumflex localization library: written from the app's callers; not the original.
package com.mirego.circumflex;

/**
 * Key of a localized string; the app's string enum implements it (no member to write). An enum constant's
 * name is the key looked up in the translations.
 */
public interface LocalizedStringKey {
}
