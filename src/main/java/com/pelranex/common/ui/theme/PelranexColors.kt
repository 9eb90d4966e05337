/*
 * Each theme colour is a fixed ARGB constant, and all of them are passed into one
 * FoodJourneyColorProvider instance; neutralGray100 and listItemSelected hold the same value.
 */
package com.pelranex.common.ui.theme

import androidx.compose.ui.graphics.Color
import com.pelranex.foodjourney.FoodJourneyColorProvider

val principal1 = Color(0xFFAEC5CE)

val principal1_200 = Color(0xFFD0E2EE)

val principal1_400 = Color(0xFF9AB5C0)

val principal2 = Color(0xFF041C2C)

val principal3 = Color(0xFFE20025)

val principal3_100 = Color(0xFFFFDEE3)

val backgroundColor = Color(0xFFF1F5F8)

val dividerRed = Color(0xFFF9CCD3)

val neutralGray = Color.neutralGrey

val neutralGray100 = Color(0xFFE9F3F7)

val neutralGrey200 = Color(0xFFDFDFDF)

val neutralGrey400 = Color(0xFFA5A4A6)

val listItemSelected = Color(0xFFE9F3F7)

val loadingSpinnerColor = Color(0xFFFFFFFF)

/**
 * Arguments are matched by position, so reordering these lines swaps which colour fills which
 * provider slot.
 */
val foodJourneyColorProvider: FoodJourneyColorProvider = FoodJourneyColorProvider(
    backgroundColor,
    principal1,
    principal1_200,
    principal1_400,
    principal2,
    principal3,
    principal3_100,
    dividerRed,
    neutralGray,
    neutralGray100,
    neutralGrey200,
    neutralGrey400,
    listItemSelected,
    loadingSpinnerColor
)
