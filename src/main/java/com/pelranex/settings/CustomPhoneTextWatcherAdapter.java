/*
 * Reformats a phone field after each edit by stripping non-digits and rebuilding the punctuation.
 * Writing the text back fires afterTextChanged again, so the formatting flag makes that nested
 * call return at once. The text is rewritten only when the formatted result differs.
 */
package com.pelranex.settings;

import android.text.Editable;
import android.widget.EditText;

import com.mirego.coffeeshop.util.textwatcher.TextWatcherAdapter;

/**
 * Keeps a phone field formatted as the user types: "(514) 555-1234", with " x" and the extension
 * after the tenth digit.
 */
public class CustomPhoneTextWatcherAdapter extends TextWatcherAdapter {
    private static final int PHONE_NUMBER_LENGTH = 10;

    private final EditText editText;
    private boolean formatting;

    public CustomPhoneTextWatcherAdapter(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (formatting) {
            return;
        }
        String digits = editable.toString().replaceAll("[^0-9]", "");
        StringBuilder formatted = new StringBuilder();
        // Separators go before digits 0, 3, 6 and 10. "51455512349" becomes "(514) 555-1234 x9",
        // and a partial "5145" becomes "(514) 5".
        for (int i = 0; i < digits.length(); i++) {
            if (i == 0) formatted.append('(');
            if (i == 3) formatted.append(") ");
            if (i == 6) formatted.append('-');
            if (i == PHONE_NUMBER_LENGTH) formatted.append(" x");
            formatted.append(digits.charAt(i));
        }
        if (!formatted.toString().equals(editable.toString())) {
            formatting = true;
            editText.setText(formatted);
            // The cursor is moved to the end, so an edit in the middle moves it there.
            editText.setSelection(formatted.length());
            formatting = false;
        }
    }
}
