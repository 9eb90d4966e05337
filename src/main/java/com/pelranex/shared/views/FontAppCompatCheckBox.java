package com.pelranex.shared.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * The app's check box; its text face comes from the layout or theme (android:fontFamily).
 */
public class FontAppCompatCheckBox extends AppCompatCheckBox {

    public FontAppCompatCheckBox(Context context) {
        super(context);
    }

    public FontAppCompatCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FontAppCompatCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
