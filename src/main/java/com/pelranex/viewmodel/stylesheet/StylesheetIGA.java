package com.pelranex.viewmodel.stylesheet;

import com.mirego.scratch.viewmodel.color.Color;
import com.mirego.scratch.viewmodel.color.impl.ColorHex;

/**
 * Palette for the IGA banner: the other banners' palette with the IGA red (colorAccent) as its
 * accent.
 */
public class StylesheetIGA extends StylesheetPelranex {

    private static final String IGA_RED = "D0021B";

    @Override
    public Color getMealPlannerCurrentPeriodAccentColor() {
        return new ColorHex(IGA_RED);
    }

    @Override
    public Color getMealPlannerPromotionBackgroundColor() {
        return new ColorHex(IGA_RED);
    }
}
