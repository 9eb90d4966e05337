/*
 * Loads a flyer cell's high-resolution image into an ImageView with Picasso, after copying the
 * model's mapped scale type onto the view and resolving its placeholder as the error drawable.
 */
package com.pelranex.binding

import android.widget.ImageView
import com.mirego.scratch.viewmodel.android.BindingAdapter
import com.mirego.scratch.viewmodel.android.imageMapper
import com.pelranex.viewmodel.flyer.cells.FlyerCellViewModel
import com.squareup.picasso.Picasso

class ImageFlyerURLBindingAdapter : BindingAdapter<ImageView, FlyerCellViewModel> {

    override fun bind(view: ImageView, viewModel: FlyerCellViewModel) {
        view.context.resources.displayMetrics.run {
            val deviceDensity = densityDpi

            viewModel.highResolutionImage.apply {
                this.scaleType?.run {
                    view.scaleType = mapScaleType(this)
                }

                // Stays null when imageMapper is null, and then no error image is set.
                val errorDrawable = imageMapper?.run {
                    getDrawableResource(view.context, this@apply.placeholderImage)
                }

                // At 480 dpi or more the image loads unresized; below that, fit() resizes to the
                // view's laid-out bounds before cropping.
                if (deviceDensity >= 480) {
                    Picasso.get()
                            .load(imageURI)
                            .apply { errorDrawable?.let { error(it) } }
                            .into(view)
                } else {
                    Picasso.get()
                            .load(imageURI)
                            .fit()
                            .centerCrop(48)
                            .apply { errorDrawable?.let { error(it) } }
                            .into(view)
                }

            }

        }
    }
}
