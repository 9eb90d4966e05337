/*
 * Each constant pairs a system font family name with a Typeface style. getTypeface creates the
 * face from that pair; for example, MAIN_BOLD gives "sans-serif" in Typeface.BOLD.
 */
package com.pelranex.fonts;

import android.content.Context;
import android.graphics.Typeface;

import javax.annotation.Nonnull;

/**
 * The app's text faces.
 */
public enum Font {
    MAIN_BOLD("sans-serif", Typeface.BOLD);

    private final String familyName;
    private final int style;

    Font(String familyName, int style) {
        this.familyName = familyName;
        this.style = style;
    }

    @Nonnull
    public Typeface getTypeface(@Nonnull final Context context) {
        return Typeface.create(familyName, style);
    }
}
