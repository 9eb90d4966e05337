// Stand-in for the com.mirego.coffeeshop utilities: written from the app's callers; not the original.
package com.mirego.coffeeshop.util.textwatcher;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Formats a Canadian postal code while it is typed: letters and digits only, upper case, at most
 * six of them, with a space after the third one when withSpace is true ("H2X 1Y4").
 */
public class PostalCodeTextWatcher implements TextWatcher {
    private static final int LENGTH = 6;

    private final boolean withSpace;
    private boolean formatting;

    public PostalCodeTextWatcher(boolean withSpace) {
        this.withSpace = withSpace;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (formatting) {
            return;
        }
        String formatted = format(editable.toString());
        if (!formatted.equals(editable.toString())) {
            formatting = true;
            editable.replace(0, editable.length(), formatted);
            formatting = false;
        }
    }

    private String format(String text) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < text.length() && builder.length() < LENGTH; i++) {
            char c = text.charAt(i);
            if (Character.isLetterOrDigit(c)) {
                builder.append(Character.toUpperCase(c));
            }
        }
        if (withSpace && builder.length() > 3) {
            builder.insert(3, ' ');
        }
        return builder.toString();
    }
}
