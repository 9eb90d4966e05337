/*
 * Adds the strike-through flag to the text paint at construction and keeps whatever other paint
 * flags the base view set.
 */
package com.pelranex.shared.views;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text drawn struck through, such as the regular price beside a sale price.
 */
public class StrikedTextView extends AppCompatTextView {

    public StrikedTextView(Context context) {
        super(context);
        init();
    }

    public StrikedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StrikedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // OR-ing keeps existing flags such as anti-aliasing, where setting the flag alone would
        // clear them.
        setPaintFlags(getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
