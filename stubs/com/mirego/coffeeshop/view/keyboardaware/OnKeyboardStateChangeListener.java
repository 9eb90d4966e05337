// Stand-in for the com.mirego.coffeeshop views: written from the app's callers; not the original.
package com.mirego.coffeeshop.view.keyboardaware;

public interface OnKeyboardStateChangeListener {
    void onKeyboardShow();

    void onKeyboardHide();
}
