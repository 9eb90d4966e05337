// Stand-in for the com.mirego.scratch view-model library: written from the app's callers; not the original.
package com.mirego.scratch.viewmodel.color.impl;

import com.mirego.scratch.viewmodel.color.Color;

/** A colour written in hex, with or without a leading "#": RRGGBB or AARRGGBB. */
public class ColorHex implements Color {
    private final int intValue;

    public ColorHex(String hex) {
        this.intValue = android.graphics.Color.parseColor(hex.startsWith("#") ? hex : "#" + hex);
    }

    @Override
    public int getIntValue() {
        return intValue;
    }
}
