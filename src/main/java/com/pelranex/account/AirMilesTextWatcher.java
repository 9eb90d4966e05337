package com.pelranex.account;

import android.text.Editable;

import com.mirego.coffeeshop.util.textwatcher.TextWatcherAdapter;
import com.pelranex.util.AirMilesUtil;

/**
 * Keeps a card number field in groups of four digits while it is typed ("1234 5678 901").
 */
public class AirMilesTextWatcher extends TextWatcherAdapter {

    /**
     * True while this watcher rewrites the text, so the change it makes is not formatted again.
     */
    private boolean formatting;

    @Override
    public void afterTextChanged(Editable editable) {
        if (formatting) {
            return;
        }
        String text = editable.toString();
        String formatted = AirMilesUtil.formatCardNumberWithSpaces(text);
        if (!formatted.equals(text)) {
            formatting = true;
            editable.replace(0, editable.length(), formatted);
            formatting = false;
        }
    }
}
