package com.pelranex.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image view of a product detail cell, which the image binding adapter loads.
 */
public class WatchableImageView extends AppCompatImageView {

    public WatchableImageView(Context context) {
        super(context);
    }

    public WatchableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WatchableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
