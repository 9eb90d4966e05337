package com.pelranex.flyer

import android.graphics.RectF
import com.flipp.flyerkit.FlyerView
import com.pelranex.controller.viewdata.FlippAnnotationViewData

/**
 * A flyer tap target carrying the annotation it was built from.
 */
class ItemAnnotation(val flippAnnotationViewData: FlippAnnotationViewData) :
    FlyerView.TapAnnotation(
        RectF(flippAnnotationViewData.left, flippAnnotationViewData.top, flippAnnotationViewData.right, flippAnnotationViewData.bottom)
    )
