package com.pelranex.shared

import android.view.View
import androidx.core.util.Pair

/**
 * The tapped view that a fragment transition animates from, with any other views that move along
 * (each with its transition name).
 */
class SharedElement(
    val sourceView: View,
    val additionalElements: List<Pair<View, String>> = emptyList()
)
