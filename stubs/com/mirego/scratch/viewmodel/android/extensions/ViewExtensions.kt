// Stand-in for the com.mirego.scratch view-model library: written from the app's callers; not the original.
package com.mirego.scratch.viewmodel.android.extensions

import android.view.View

/** GONE when hidden, VISIBLE otherwise. */
fun View.setIsHidden(hidden: Boolean) {
    visibility = if (hidden) View.GONE else View.VISIBLE
}
