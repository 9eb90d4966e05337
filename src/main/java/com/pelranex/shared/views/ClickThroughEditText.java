package com.pelranex.shared.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A text field shown in a tappable row (a list's name): while it is disabled it takes no taps, so
 * a tap on it is a tap on the row; enabled, it is edited as usual.
 */
public class ClickThroughEditText extends AppCompatEditText {

    public ClickThroughEditText(Context context) {
        super(context);
    }

    public ClickThroughEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClickThroughEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setClickable(enabled);
        setLongClickable(enabled);
    }
}
