package com.pelranex.extensions

import android.widget.ImageView
import com.mirego.scratch.viewmodel.ImageResource
import com.mirego.scratch.viewmodel.android.imageMapper

/**
 * Shows the image's drawable through the app's image mapper; no image, or one without a drawable,
 * clears the view.
 */
fun ImageView.setImage(image: ImageResource?) {
    val drawable = image?.let { imageMapper?.getDrawableResource(context, it) }
    if (drawable != null) {
        setImageResource(drawable)
    } else {
        setImageDrawable(null)
    }
}
