/*
 * Nests a Medium-weight foundersGrotesk button style under VoilaStyle.Typography.
 */
package com.pelranex.common.ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object VoilaStyle {
    object Typography {

        val button = TextStyle(fontFamily = foundersGrotesk, fontWeight = FontWeight.Medium, fontSize = 12.sp)
    }
}
