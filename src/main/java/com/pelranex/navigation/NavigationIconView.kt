/*
 * Draws one navigation bar entry, an icon with a label, from view_navigation_icon. The icon, text
 * and selected properties push each change straight into the child views. The binding adapters let
 * layout XML set those same properties through data binding. Constructor attributes seed the icon
 * and text.
 */
package com.pelranex.navigation

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.databinding.BindingAdapter
import com.pelranex.R

class NavigationIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        @JvmStatic
        @BindingAdapter("navigation_icon_res")
        fun setIconRes(view: NavigationIconView, iconRes: Int) {
            view.icon = iconRes
        }

        @JvmStatic
        @BindingAdapter("navigation_icon_text")
        fun setText(view: NavigationIconView, text: CharSequence) {
            view.text = text
        }

        @JvmStatic
        @BindingAdapter("navigation_icon_selected")
        fun setSelected(view: NavigationIconView, selected: Boolean) {
            view.selectedState = selected
        }
    }

    var icon: Int = 0
        set(@DrawableRes value) {
            field = value
            // The child is looked up on every assignment, so the layout must already be inflated;
            // an id of 0 clears the image.
            findViewById<AppCompatImageView>(R.id.iv_navigation_icon).setImageResource(value)
        }

    var selectedState: Boolean = false
        set(value) {
            field = value
            // One color serves both the label and the icon tint, so the two always switch
            // together: true picks bottom_bar_selected and false picks bottom_bar_unselected. The
            // default false never runs this setter, so until the first assignment the colors come
            // from the layout.
            val color = ContextCompat.getColor(context,
                if (value) R.color.bottom_bar_selected else R.color.bottom_bar_unselected)
            findViewById<TextView>(R.id.tv_navigation_text).setTextColor(color)
            ImageViewCompat.setImageTintList(
                findViewById<AppCompatImageView>(R.id.iv_navigation_icon), ColorStateList.valueOf(color))
        }

    var text: CharSequence = ""
        set(value) {
            field = value
            val view = findViewById<TextView>(R.id.tv_navigation_text)
            view.text = value
        }

    init {
        // Inflation must come before the attribute reads, because the icon and text setters look
        // up these children.
        View.inflate(context, R.layout.view_navigation_icon, this)

        attrs?.let {
            with (context.obtainStyledAttributes(it, R.styleable.NavigationIconView)) {
                // Positions 0 and 2 index the NavigationIconView styleable array; a missing icon
                // reads as 0.
                this@NavigationIconView.icon = getResourceId(0, 0)
                this@NavigationIconView.text = getText(2)

                recycle()
            }
        }
    }
}
