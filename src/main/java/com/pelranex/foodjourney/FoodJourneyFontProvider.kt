package com.pelranex.foodjourney

import androidx.compose.ui.text.TextStyle

/**
 * The text styles that the food journey screens write with, given by the banner's theme.
 */
data class FoodJourneyFontProvider(
    val title: TextStyle,
    val subtitle: TextStyle,
    val caption: TextStyle,
    val captionMedium: TextStyle,
    val captionBold: TextStyle,
    val sectionTitle: TextStyle,
    val body: TextStyle,
    val bodyBold: TextStyle,
    val small: TextStyle,
    val label: TextStyle,
    val paragraph: TextStyle
)
