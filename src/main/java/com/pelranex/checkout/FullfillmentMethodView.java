package com.pelranex.checkout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import javax.annotation.Nullable;

/**
 * The native checkout's fulfillment method (delivery or pickup): nothing of this version shows
 * it (no checkout screen is here).
 */
public class FullfillmentMethodView extends FrameLayout {

    public FullfillmentMethodView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
