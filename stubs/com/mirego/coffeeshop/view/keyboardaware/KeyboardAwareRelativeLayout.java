// Stand-in for the com.mirego.coffeeshop views: written from the app's callers; not the original.
package com.mirego.coffeeshop.view.keyboardaware;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout that takes a large change of its height at constant width (the window being
 * resized by the soft keyboard) as the keyboard showing or hiding.
 */
public class KeyboardAwareRelativeLayout extends RelativeLayout {
    private static final int KEYBOARD_MIN_HEIGHT_DP = 100;

    private OnKeyboardStateChangeListener keyboardStateListener;

    public KeyboardAwareRelativeLayout(Context context) {
        super(context);
    }

    public KeyboardAwareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardAwareRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setKeyboardStateListener(OnKeyboardStateChangeListener keyboardStateListener) {
        this.keyboardStateListener = keyboardStateListener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (keyboardStateListener == null || oldh == 0 || w != oldw) {
            return;
        }
        int threshold = Math.round(KEYBOARD_MIN_HEIGHT_DP * getResources().getDisplayMetrics().density);
        if (oldh - h > threshold) {
            keyboardStateListener.onKeyboardShow();
        } else if (h - oldh > threshold) {
            keyboardStateListener.onKeyboardHide();
        }
    }
}
