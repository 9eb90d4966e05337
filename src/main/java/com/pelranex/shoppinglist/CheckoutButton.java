/*
 * A plain FrameLayout that layouts can use through its two-argument constructor; it adds no
 * behaviour of its own.
 */
package com.pelranex.shoppinglist;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import javax.annotation.Nullable;

/**
 * The checkout screens' summary button (R.id.checkout_summary).
 */
public class CheckoutButton extends FrameLayout {

    public CheckoutButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
