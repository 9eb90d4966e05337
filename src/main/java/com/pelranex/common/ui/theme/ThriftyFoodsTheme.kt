/*
 * Builds the app's visual theme and makes it available to every composable placed inside it. Two
 * custom token sets, the stylesheet colors and the stylesheet text styles, are created alongside a
 * Material palette, a shape set and a Material typography. The custom sets travel to descendants
 * through composition locals, while the Material values go to MaterialTheme. Most Material text
 * slots reuse the custom text style objects, so editing a custom style also changes the Material
 * text that points to it. The provider wraps MaterialTheme, so the content lambda runs inside both
 * scopes and can read either set.
 */
package com.pelranex.common.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Takes the screen content as a composable lambda and wraps it in providers, drawing nothing of
 * its own. Every value is a local built on each composition, because none is wrapped in remember.
 * The function has no parameters, so it always yields the same light theme. A caller that needs
 * another palette has to change the values here.
 */
@Composable
fun ThriftyFoodsTheme(content: @Composable () -> Unit) {
    //----------------STYLESHEET COLOR------------------------------
    val styleSheetColors = StyleSheetColors(
        primaryDefault = Color.PineGreen,
        secondaryDefault = Color.LimeGreen,
        success = Color.ForestGreen,
        positive = Color.LightForestGreen,
        info = Color.White,
        tertiary = Color.TurquoiseDark,
        background = Color.Turquoise,
        surfaceActive = Color.Mosque,
        listGradientStart = Color.GreyMedium,
        error = Color.Berry,
        primaryText = Color.White,
        primaryButton = Color.PineGreen,
        primaryButtonSecondary = Color.LimeGreen,
        primaryButtonSuccess = Color.ForestGreen,
        primaryButtonPositive = Color.LightForestGreen,
        primaryButtonInfo = Color.White,
        primaryButtonTertiary = Color.TurquoiseDark,
        primaryButtonBackground = Color.Turquoise,
        primaryButtonSurfaceActive = Color.Mosque,
        primaryButtonListGradientStart = Color.GreyMedium,
        Color.White,
        primaryButtonListGradientEnd = Color(0xFFF6F4F4),
        primaryButtonText = Color.GreyText,
        primaryButtonStroke = Color.GreyMedium,
        secondaryButtonText = Color.White,
        secondaryButtonSurfaceActive = Color.GreyText,
        secondaryButtonStroke = Color.GreyMedium,
        errorButtonText = Color.RedDark,
        fakePriceBackground = Color.Maize,
        fakePriceText = Color.Black,
        bottomNav = Color.PineGreen,
        bottomNavItems = Color.TurquoiseDark,
        pillBackground = Color.VeryLightForestGreen,
        toolbar = Color.Black,
        handpickedcolor = Color.Black,
        selectbackground = Color.BarelyForestGreen,
        selectedText = Color.TartApple,
        unSelectedChip = Color.NeutralGrey
    )

    // Material palette, read by Material components through MaterialTheme.colors and kept apart
    // from styleSheetColors. The two sets overlap only partly. Primary is PineGreen in both. Error
    // is RedDark here but Berry in the stylesheet. Background here is the same literal as
    // primaryButtonListGradientEnd, while the stylesheet background is Turquoise. Editing one set
    // does not update the other. isLight = true marks this as a light palette for components that
    // check it. secondaryVariant is left as Color.Unspecified.
    val colors = Colors(
        primary = Color.PineGreen,
        primaryVariant = Color.LimeGreen,
        secondary = Color.TurquoiseDark,
        secondaryVariant = Color.Unspecified,
        background = Color(0xFFF6F4F4),
        surface = Color.White,
        error = Color.RedDark,
        onPrimary = Color.White,
        onSecondary = Color.White,
        onBackground = Color.GreyText,
        onSurface = Color.GreyText,
        onError = Color.White,
        isLight = true
    )

    // Corner radii grow with the size category: 4, 6 and 8 dp. Material components choose a
    // category from MaterialTheme.shapes; for example, Button uses small and Card uses medium.
    // Changing one radius therefore reshapes every component in that category.
    val shapes = Shapes(
        small = RoundedCornerShape(4.dp),
        medium = RoundedCornerShape(6.dp),
        large = RoundedCornerShape(8.dp)
    )

    // The first group of styles is passed by name and the rest by position. Kotlin accepts
    // positional arguments after named ones only while every named argument sits in its declared
    // slot. So the named ones must stay in the StyleSheetTypography parameter order, and each
    // positional style binds to whatever parameter follows. Londrina styles all use the Black or
    // W900 weight. Every style in the Poppins group except the 14 sp Light one shifts its baseline
    // by the shared poppinsBaseLineShift, so changing that value moves them all together. Two
    // styles, margarineBold and one positional 14 sp Bold, add a line-through.
    val typography = StyleSheetTypography(
        titleXLarge = TextStyle(
            fontSize = 34.sp,
            fontWeight = FontWeight.Black,
            fontFamily = londrina
        ),
        titleLarge = TextStyle(
            fontSize = 26.sp,
            fontWeight = FontWeight.Black,
            fontFamily = londrina
        ),
        titleMedium = TextStyle(
            fontSize = 20.sp,
            fontWeight = FontWeight.Black,
            fontFamily = londrina
        ),
        titleSmall = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Black,
            fontFamily = londrina
        ),
        titleXSmall = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Black,
            fontFamily = londrina
        ),
        subtitleLarge = TextStyle(
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = montserrat
        ),
        subtitleMedium = TextStyle(
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = montserrat
        ),
        subtitleRegular = TextStyle(
            fontSize = 18.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = montserrat
        ),
        subtitleSmall = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = montserrat
        ),
        paragraphLargeDefault = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = montserrat
        ),
        paragraphLargeSemiBold = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = montserrat
        ),
        paragraphMediumDefault = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = montserrat
        ),
        paragraphMediumBold = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = montserrat
        ),
        paragraphSmallSemiBold = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.ExtraBold,
            fontFamily = montserrat
        ),
        paragraphSmallDefault = TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = montserrat
        ),
        paragraphXSmallDefault = TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = montserrat
        ),
        captionMediumDefault = TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = montserrat
        ),
        captionMediumBold = TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = montserrat
        ),
        captionXsmall = TextStyle(
            fontSize = 9.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = montserrat
        ),
        minimumTextDefault = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = montserrat
        ),
        minimumTextBold = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = montserrat
        ),
        minimumTextRegular = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = montserrat
        ),
        subHeading = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = montserrat
        ),
        subSubHeadingBold = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = montserrat
        ),
        subSubHeading = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = montserrat
        ),
        paragraphSmallBold = TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = montserrat
        ),
        paragraphSmallSemiBold1 = TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = montserrat
        ),
        textStyle12Regular = TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = montserrat

        ),
        textStyle14SemiBoldBase = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.W600,
            fontFamily = montserrat
        ),
        headline18 = TextStyle(
            fontSize = 18.sp,
            fontWeight = FontWeight.Black,
            fontFamily = londrina
        ),
        headline2 = TextStyle(
            fontSize = 18.sp,
            fontWeight = FontWeight.Black,
            fontFamily = londrina
        ),

        bodyMediumRegular = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = montserrat

        ),
        bodyMediumBold = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = montserrat

        ),
        margarineBold = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = montserrat,
            textDecoration = TextDecoration.LineThrough
        ),
        margarineRegular = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = montserrat
        ),
        cardheadline = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Light,
            fontFamily = montserrat
        ),
        captionTextSize = TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = montserrat
        ),
        secondaryTextColor = TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = montserrat
        ),
        poppinsGreyFont = TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.Light,
            fontFamily = montserrat
        ),
        offerHeadlineFont = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Black,
            fontFamily = londrina
        ),
        smallFont = TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = montserrat
        ),
        TextStyle(
            fontSize = 18.sp,
            fontWeight = FontWeight.Black,
            fontFamily = londrina
        ),
        TextStyle(
            fontSize = 26.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = poppins,
            baselineShift = BaselineShift(poppinsBaseLineShift)
        ),
        TextStyle(
            fontSize = 22.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = poppins,
            baselineShift = BaselineShift(poppinsBaseLineShift)
        ),
        TextStyle(
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = poppins,
            baselineShift = BaselineShift(poppinsBaseLineShift)
        ),
        TextStyle(
            fontSize = 18.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = poppins,
            baselineShift = BaselineShift(poppinsBaseLineShift)
        ),
        TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = poppins,
            baselineShift = BaselineShift(poppinsBaseLineShift)
        ),
        TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = poppins,
            baselineShift = BaselineShift(poppinsBaseLineShift)
        ),
        TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = poppins,
            baselineShift = BaselineShift(poppinsBaseLineShift)
        ),
        TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = poppins,
            baselineShift = BaselineShift(poppinsBaseLineShift)
        ),
        TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = poppins,
            baselineShift = BaselineShift(poppinsBaseLineShift)
        ),
        TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = poppins,
            baselineShift = BaselineShift(poppinsBaseLineShift)
        ),
        TextStyle(
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = poppins,
            baselineShift = BaselineShift(poppinsBaseLineShift)
        ),
        TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.W900,
            fontFamily = londrina
        ),
        TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Light,
            fontFamily = poppins,
        ),
        TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = montserrat
        ),
        TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = montserrat,
            textDecoration = TextDecoration.LineThrough
        ),
        TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = montserrat
        ),
        TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Black,
            fontFamily = londrina,
        ),
        TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = montserrat
        ),
        TextStyle(
            fontSize = 20.sp,
            fontWeight = FontWeight.Black,
            fontFamily = londrina,
        ),
        TextStyle(
            fontSize = 26.sp,
            fontWeight = FontWeight.Black,
            fontFamily = londrina,
        )
    )

    // Most Material slots point to custom style objects rather than copies. labelLarge,
    // labelMedium, button, body, labelSmallLight and captionLarge are not among the named
    // arguments above, so they come from the positional ones. h2 alone is defined inline: 22 sp,
    // W800, barlowSemiCondensed, a font none of the custom styles use. h4 is not passed, so it
    // keeps the Material library default. subtitle2 and overline share labelMedium.
    val materialTypography = Typography(
        h1 = typography.titleLarge,
        h2 = TextStyle(
            fontSize = 22.sp,
            fontWeight = FontWeight.W800,
            fontFamily = barlowSemiCondensed
        ),
        h3 = typography.titleMedium,
        h5 = typography.titleSmall,
        h6 = typography.titleXSmall,
        subtitle1 = typography.labelLarge,
        subtitle2 = typography.labelMedium,
        button = typography.button,
        body1 = typography.body,
        body2 = typography.labelSmallLight,
        caption = typography.captionLarge,
        overline = typography.labelMedium
    )

    // Publishes the custom typography and colors, which descendants read as
    // LocalStyleSheetTypography.current and LocalStyleSheetColor.current. Because this provider
    // encloses MaterialTheme, the content sees these locals and the Material values at once. A
    // composable rendered outside this theme gets whatever default the locals were created with,
    // not these values.
    CompositionLocalProvider(
        LocalStyleSheetTypography provides typography,
        LocalStyleSheetColor provides styleSheetColors
    )
    {
        // Supplies the palette, Material typography and shapes through MaterialTheme.colors,
        // .typography and .shapes. Material components that are given no explicit color, style or
        // shape fall back to these. The content lambda is passed straight through and invoked
        // inside this scope, after the custom locals above are already in place.
        MaterialTheme(
            colors = colors,
            typography = materialTypography,
            shapes = shapes,
            content = content
        )
    }
}
