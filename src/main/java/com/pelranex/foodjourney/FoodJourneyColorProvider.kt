package com.pelranex.foodjourney

import androidx.compose.ui.graphics.Color

/**
 * The colours that the food journey screens draw with, given by the banner's theme.
 */
data class FoodJourneyColorProvider(
    val background: Color,
    val principal1: Color,
    val principal1Light: Color,
    val principal1Dark: Color,
    val principal2: Color,
    val principal3: Color,
    val principal3Light: Color,
    val divider: Color,
    val neutral: Color,
    val neutralLight: Color,
    val neutralGrey200: Color,
    val neutralGrey400: Color,
    val listItemSelected: Color,
    val loadingSpinner: Color
)
