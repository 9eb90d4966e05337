package com.pelranex.checkout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import javax.annotation.Nullable;

/**
 * The native checkout's payment disclaimer: nothing of this version shows it (no checkout
 * screen is here).
 */
public class PaymentDisclaimerView extends FrameLayout {

    public PaymentDisclaimerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
