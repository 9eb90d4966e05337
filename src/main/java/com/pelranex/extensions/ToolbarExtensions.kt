/*
 * Sets a font's typeface on the TextViews held directly by a Toolbar.
 */
package com.pelranex.extensions

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.pelranex.fonts.Font

fun Toolbar.applyFontToToolbar(font: Font) {
    if (childCount <= 0)
        return
    (0..childCount).forEach {
        // Only direct children are checked, so nested text views keep their typeface.
        val view = getChildAt(it)
        if (view is TextView) {
            view.typeface = font.getTypeface(context)
        }
    }
}
