package com.pelranex.common.ui.theme

import androidx.compose.ui.graphics.Color

// Kept apart from ThriftyFoodsColors.kt: its getter would have the same JVM name as NeutralGrey's.
val Color.Companion.neutralGrey get() = Color(0xFF8A8A8D)
