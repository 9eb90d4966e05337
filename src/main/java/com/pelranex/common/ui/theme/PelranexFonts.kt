/*
 * Declares the app's font families from bundled font resources and a FoodJourneyFontProvider built
 * from them. Each family maps weight and style pairs to one font file. When a style asks for a
 * weight the family lacks, Compose picks the closest registered Font. The provider receives eleven
 * TextStyles by position, so their order decides which slot each style fills.
 */
package com.pelranex.common.ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.unit.sp

import com.pelranex.R
import com.pelranex.foodjourney.FoodJourneyFontProvider

/**
 * Six weights, all upright; asking this family for Black falls back to the nearest heavier or
 * lighter registered weight.
 */
val barlowSemiCondensed: FontFamily = FontFamily(
    Font(R.font.barlow_semi_condensed_extra_bold, FontWeight.ExtraBold, FontStyle.Normal),
    Font(R.font.barlow_semi_condensed_bold, FontWeight.Bold, FontStyle.Normal),
    Font(R.font.barlow_semi_condensed_light, FontWeight.Light, FontStyle.Normal),
    Font(R.font.barlow_semi_condensed_medium, FontWeight.Medium, FontStyle.Normal),
    Font(R.font.barlow_semi_condensed_regular, FontWeight.Normal, FontStyle.Normal),
    Font(R.font.barlow_semi_condensed_semi_bold, FontWeight.SemiBold, FontStyle.Normal),
)

val mulish: FontFamily = FontFamily(
    Font(R.font.muli_black, FontWeight.Black, FontStyle.Normal),
    Font(R.font.muli_bold, FontWeight.Bold, FontStyle.Normal),
    Font(R.font.muli_extra_bold, FontWeight.ExtraBold, FontStyle.Normal),
    Font(R.font.muli_light, FontWeight.Light, FontStyle.Normal),
    Font(R.font.muli_regular, FontWeight.Normal, FontStyle.Normal),
    Font(R.font.muli_semi_bold, FontWeight.SemiBold, FontStyle.Normal),
)

val foundersGrotesk: FontFamily = FontFamily(
    Font(R.font.founders_grotesk_regular, FontWeight.Normal, FontStyle.Normal),
    Font(R.font.founders_grotesk_medium, FontWeight.Medium, FontStyle.Normal)
)

/**
 * Italic is a separate font file chosen by FontStyle.Italic; both entries are Normal weight, so
 * bolder requests reuse one of these.
 */
val bemio: FontFamily = FontFamily(
    Font(R.font.bemio_regular, FontWeight.Normal, FontStyle.Normal),
    Font(R.font.bemio_italic, FontWeight.Normal, FontStyle.Italic)
)
/**
 * londrina and montserrat have no font files and resolve to the platform default typeface, so
 * styles using them do not get a custom look.
 */
val londrina = FontFamily.Default
val montserrat = FontFamily.Default
/**
 * Only Normal and Bold are registered, so Medium or SemiBold requests resolve to one of these two.
 */
val poppins: FontFamily = FontFamily(

    Font(R.font.poppins_regular, FontWeight.Normal, FontStyle.Normal),
    Font(R.font.poppins_bold, FontWeight.Bold, FontStyle.Normal)
)

/**
 * Stored as the raw Float multiplier (-0.05f) rather than a BaselineShift, so callers wrap it
 * again; the negative sign moves text slightly down.
 */
val poppinsBaseLineShift = BaselineShift(-0.05f).multiplier

val noeDisplay: FontFamily = FontFamily(
    Font(R.font.noe_display_medium, FontWeight.Medium, FontStyle.Normal)
)

/**
 * Every style sets lineHeight explicitly, with ratios varying by slot: 22.8sp over 20sp is 1.14
 * times the size, while 17.5sp over 12sp is about 1.46.
 */
val foodJourneyFontProvider: FoodJourneyFontProvider = FoodJourneyFontProvider(
    TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.W800,
        fontFamily = barlowSemiCondensed,
        lineHeight = 22.8.sp,
    ),
    TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.W400,
        fontFamily = barlowSemiCondensed,
        lineHeight = 19.2.sp
    ),
    TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.W400,
        fontFamily = barlowSemiCondensed,
        lineHeight = 17.5.sp
    ),
    TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.W500,
        fontFamily = barlowSemiCondensed,
        lineHeight = 17.5.sp
    ),
    TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.W700,
        fontFamily = barlowSemiCondensed,
        lineHeight = 14.4.sp
    ),
    TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.W800,
        fontFamily = barlowSemiCondensed,
        lineHeight = 19.sp
    ),
    TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.W400,
        fontFamily = mulish,
        lineHeight = 17.57.sp
    ),
    TextStyle(
        fontSize = 15.sp,
        fontWeight = FontWeight.W700,
        fontFamily = mulish,
        lineHeight = 18.8.sp
    ),
    TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.W400,
        fontFamily = mulish,
        lineHeight = 12.55.sp
    ),
    TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.W500,
        fontFamily = barlowSemiCondensed,
        lineHeight = 14.4.sp
    ),
    TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.W400,
        fontFamily = mulish,
        lineHeight = 19.6.sp
    )
    )
