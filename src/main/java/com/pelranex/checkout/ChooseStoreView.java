package com.pelranex.checkout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import javax.annotation.Nullable;

/**
 * The native checkout's store choice: nothing of this version shows it (no checkout screen is
 * here).
 */
public class ChooseStoreView extends FrameLayout {

    public ChooseStoreView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
