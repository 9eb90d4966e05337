// Stand-in for the com.mirego.coffeeshop Kotlin extensions: written from the app's callers; not the original.
package com.mirego.coffeeshop.extensions

import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

fun Fragment.bindColor(@ColorRes res: Int): Lazy<Int> = lazy(LazyThreadSafetyMode.NONE) { ContextCompat.getColor(requireContext(), res) }

fun View.bindColor(@ColorRes res: Int): Lazy<Int> = lazy(LazyThreadSafetyMode.NONE) { ContextCompat.getColor(context, res) }

fun Fragment.bindDimen(@DimenRes res: Int): Lazy<Int> = lazy(LazyThreadSafetyMode.NONE) { resources.getDimensionPixelSize(res) }

fun View.bindDimen(@DimenRes res: Int): Lazy<Int> = lazy(LazyThreadSafetyMode.NONE) { resources.getDimensionPixelSize(res) }

fun View.bindDrawable(@DrawableRes res: Int): Lazy<Drawable?> = lazy(LazyThreadSafetyMode.NONE) { ContextCompat.getDrawable(context, res) }

fun ViewGroup.inflate(@LayoutRes layoutRes: Int): View = LayoutInflater.from(context).inflate(layoutRes, this, false)

fun TextView.setTextPixelSize(size: Int) {
    setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
}
