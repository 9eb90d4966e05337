package com.pelranex.common.ui.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * A banner's own palette, beside the Material colours: brand, state, button and navigation colours.
 */
data class StyleSheetColors(
    val primaryDefault: Color,
    val secondaryDefault: Color,
    val success: Color,
    val positive: Color,
    val info: Color,
    val tertiary: Color,
    val background: Color,
    val surfaceActive: Color,
    val listGradientStart: Color,
    val error: Color,
    val primaryText: Color,
    val primaryButton: Color,
    val primaryButtonSecondary: Color,
    val primaryButtonSuccess: Color,
    val primaryButtonPositive: Color,
    val primaryButtonInfo: Color,
    val primaryButtonTertiary: Color,
    val primaryButtonBackground: Color,
    val primaryButtonSurfaceActive: Color,
    val primaryButtonListGradientStart: Color,
    val primaryButtonListGradientCenter: Color,
    val primaryButtonListGradientEnd: Color,
    val primaryButtonText: Color,
    val primaryButtonStroke: Color,
    val secondaryButtonText: Color,
    val secondaryButtonSurfaceActive: Color,
    val secondaryButtonStroke: Color,
    val errorButtonText: Color,
    val fakePriceBackground: Color,
    val fakePriceText: Color,
    val bottomNav: Color,
    val bottomNavItems: Color,
    val pillBackground: Color,
    val toolbar: Color,
    val handpickedcolor: Color,
    val selectbackground: Color,
    val selectedText: Color,
    val unSelectedChip: Color
)

/**
 * A banner's own text styles, beside the Material typography.
 */
data class StyleSheetTypography(
    val titleXLarge: TextStyle,
    val titleLarge: TextStyle,
    val titleMedium: TextStyle,
    val titleSmall: TextStyle,
    val titleXSmall: TextStyle,
    val subtitleLarge: TextStyle,
    val subtitleMedium: TextStyle,
    val subtitleRegular: TextStyle,
    val subtitleSmall: TextStyle,
    val paragraphLargeDefault: TextStyle,
    val paragraphLargeSemiBold: TextStyle,
    val paragraphMediumDefault: TextStyle,
    val paragraphMediumBold: TextStyle,
    val paragraphSmallSemiBold: TextStyle,
    val paragraphSmallDefault: TextStyle,
    val paragraphXSmallDefault: TextStyle,
    val captionMediumDefault: TextStyle,
    val captionMediumBold: TextStyle,
    val captionXsmall: TextStyle,
    val minimumTextDefault: TextStyle,
    val minimumTextBold: TextStyle,
    val minimumTextRegular: TextStyle,
    val subHeading: TextStyle,
    val subSubHeadingBold: TextStyle,
    val subSubHeading: TextStyle,
    val paragraphSmallBold: TextStyle,
    val paragraphSmallSemiBold1: TextStyle,
    val textStyle12Regular: TextStyle,
    val textStyle14SemiBoldBase: TextStyle,
    val headline18: TextStyle,
    val headline2: TextStyle,
    val bodyMediumRegular: TextStyle,
    val bodyMediumBold: TextStyle,
    val margarineBold: TextStyle,
    val margarineRegular: TextStyle,
    val cardheadline: TextStyle,
    val captionTextSize: TextStyle,
    val secondaryTextColor: TextStyle,
    val poppinsGreyFont: TextStyle,
    val offerHeadlineFont: TextStyle,
    val smallFont: TextStyle,
    val headlineLondrina: TextStyle,
    val headingXLarge: TextStyle,
    val headingLarge: TextStyle,
    val labelXLargeBold: TextStyle,
    val labelXLarge: TextStyle,
    val labelLarge: TextStyle,
    val labelLargeRegular: TextStyle,
    val labelMedium: TextStyle,
    val labelMediumRegular: TextStyle,
    val labelSmall: TextStyle,
    val labelSmallRegular: TextStyle,
    val headingLargeBold: TextStyle,
    val offerTitle: TextStyle,
    val labelSmallLight: TextStyle,
    val body: TextStyle,
    val strikethroughPrice: TextStyle,
    val button: TextStyle,
    val titleXSmallLondrina: TextStyle,
    val captionLarge: TextStyle,
    val titleMediumLondrina: TextStyle,
    val titleLargeLondrina: TextStyle
)

/**
 * The colours of the banner theme that encloses a composable; read outside one, it fails.
 */
val LocalStyleSheetColor = staticCompositionLocalOf<StyleSheetColors> { error("No StyleSheetColors provided") }

/**
 * The text styles of the banner theme that encloses a composable; read outside one, it fails.
 */
val LocalStyleSheetTypography = staticCompositionLocalOf<StyleSheetTypography> { error("No StyleSheetTypography provided") }
