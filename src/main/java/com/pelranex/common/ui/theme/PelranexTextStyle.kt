/*
 * Three composable functions each return a new TextStyle with fixed family, weight and size; they
 * read no composition state.
 */
package com.pelranex.common.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * bemio registers only Normal weight, so Medium resolves to the closest registered Font.
 */
@Composable
fun textStyleTadaPromotionTileSubtitle() = TextStyle(
    fontFamily = bemio, fontWeight = FontWeight.Medium,
    fontSize = 28.sp
)

@Composable
fun textTadaPromotionBodyText() = TextStyle(
    fontFamily = mulish, fontWeight = FontWeight.Light,
    fontSize = 16.sp
)

@Composable
fun textStyleLoyaltyDialogTitle() = TextStyle(
    fontFamily = bemio, fontWeight = FontWeight.Medium,
    fontSize = 18.sp
)
