/*
 * Defines named colours as extension properties on Color.Companion. Each getter builds a new Color
 * from a 0xAARRGGBB literal with full alpha every time it is read.
 */
package com.pelranex.common.ui.theme

import androidx.compose.ui.graphics.Color

// The named colours of the banner palettes.
val Color.Companion.PineGreen get() = Color(0xFF01796F)
val Color.Companion.LimeGreen get() = Color(0xFF8DC63F)
val Color.Companion.ForestGreen get() = Color(0xFF228B22)
val Color.Companion.LightForestGreen get() = Color(0xFF4CAF50)
val Color.Companion.VeryLightForestGreen get() = Color(0xFFE3F1E3)
val Color.Companion.BarelyForestGreen get() = Color(0xFFF2F8F2)
val Color.Companion.TurquoiseDark get() = Color(0xFF00838F)
val Color.Companion.Turquoise get() = Color(0xFFD7F1F0)
val Color.Companion.Mosque get() = Color(0xFF036A6E)
val Color.Companion.GreyMedium get() = Color(0xFFBDBDBD)
val Color.Companion.GreyText get() = Color(0xFF4A4A4A)
/**
 * This name differs only in case from neutralGrey in PelranexNamedColors.kt, which holds another
 * value (0xFF8A8A8D), so using the wrong case gives a different grey.
 */
val Color.Companion.NeutralGrey get() = Color(0xFF757575)
val Color.Companion.Berry get() = Color(0xFF990F4B)
val Color.Companion.RedDark get() = Color(0xFFB00020)
val Color.Companion.Maize get() = Color(0xFFFBEC5D)
val Color.Companion.TartApple get() = Color(0xFF2E7D32)
