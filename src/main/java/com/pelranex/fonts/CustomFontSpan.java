/*
 * Sets the same typeface both when text is measured and when it is drawn, so layout and rendering
 * use matching metrics. Both overrides go through apply.
 */
package com.pelranex.fonts;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import javax.annotation.Nonnull;

/**
 * Draws the spanned text with the given typeface.
 */
public class CustomFontSpan extends MetricAffectingSpan {
    private final Typeface typeface;

    public CustomFontSpan(@Nonnull final Typeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(@Nonnull final TextPaint textPaint) {
        apply(textPaint);
    }

    @Override
    public void updateMeasureState(@Nonnull final TextPaint textPaint) {
        apply(textPaint);
    }

    private void apply(final Paint paint) {
        paint.setTypeface(typeface);
    }
}
