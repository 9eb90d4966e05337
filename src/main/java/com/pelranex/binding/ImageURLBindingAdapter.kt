package com.pelranex.binding

import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.mirego.scratch.viewmodel.android.extensions.setIsHidden
import com.mirego.scratch.viewmodel.android.imageMapper
import com.pelranex.viewmodel.components.imageURI.ImageURIViewModel
import com.squareup.picasso.Picasso

/** The image view scale type showing an image URI view model's scale type. */
fun mapScaleType(scaleType: ImageURIViewModel.ScaleType): ImageView.ScaleType = when (scaleType) {
    ImageURIViewModel.ScaleType.CENTER_CROP -> ImageView.ScaleType.CENTER_CROP
    ImageURIViewModel.ScaleType.FIT_CENTER -> ImageView.ScaleType.FIT_CENTER
}

object ImageURLBindingAdapterObject {

    /**
     * Loads the view model's image address into the view. The placeholder image shows when there is
     * no address or the image cannot be loaded. A null view model hides the view.
     */
    @BindingAdapter("viewModel")
    @JvmStatic
    fun bindImageViewModel(view: ImageView, viewModel: ImageURIViewModel?) {
        if (viewModel == null) {
            Picasso.get().cancelRequest(view)
            view.setImageDrawable(null)
            view.visibility = View.GONE
            return
        }
        view.setIsHidden(viewModel.isHidden == true)

        // Without a scale type, the view keeps its current one.
        viewModel.scaleType?.let { view.scaleType = mapScaleType(it) }

        // Null when imageMapper is unset or the view model has no placeholder.
        val placeholderDrawable = viewModel.placeholderImage?.let { placeholder ->
            imageMapper?.getDrawableResource(view.context, placeholder)
        }

        val imageURI = viewModel.imageURI
        if (imageURI.isNullOrEmpty()) {
            Picasso.get().cancelRequest(view)
            if (placeholderDrawable != null) {
                view.setImageResource(placeholderDrawable)
            } else {
                view.setImageDrawable(null)
            }
            return
        }

        Picasso.get()
                .load(imageURI)
                .apply { placeholderDrawable?.let { error(it) } }
                .into(view)
    }
}
