package com.pelranex.flyer

import com.flipp.flyerkit.FlyerView

/**
 * Forwards annotation taps of a FlyerView to a lambda.
 */
class FlyerViewListenerAdapter(private val onTap: (FlyerView.TapAnnotation) -> Unit) : FlyerView.FlyerViewListener {
    override fun onAnnotationTap(flyerView: FlyerView, annotation: FlyerView.TapAnnotation) {
        onTap(annotation)
    }
}
