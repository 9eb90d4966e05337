package com.pelranex.extensions

import java.text.Normalizer
import java.util.Locale

private val COMBINING_MARKS = "\\p{Mn}+".toRegex()

/**
 * Lower-cased copy without diacritics ("Crème Brûlée" -> "creme brulee").
 */
fun String.lowerCasedNoAccent(): String =
    Normalizer.normalize(this, Normalizer.Form.NFD).replace(COMBINING_MARKS, "").lowercase(Locale.getDefault())
