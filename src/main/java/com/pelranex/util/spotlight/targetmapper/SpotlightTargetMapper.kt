package com.pelranex.util.spotlight.targetmapper

import android.view.View
import com.pelranex.util.spotlight.AlignedTarget
import com.pelranex.viewmodel.spotlight.SpotlightTargetedItemList
import com.takusemba.spotlight.shape.RoundedRectangle
import com.takusemba.spotlight.shape.Shape

/**
 * This interface is used to define how to map a generic [SpotlightTargetedItemList.SpotlightTargetedItem] to a real view in the view hierarchy
 */
interface SpotlightTargetMapper<B : Any> {
    /**
     * Implementations choose which view in binding stands for the given item.
     */
    fun getMappedTarget(target: SpotlightTargetedItemList.SpotlightTargetedItem, binding: B): MappedTarget

    /**
     * The default shape is sized from the view's current height and width. Both are 0 until the
     * view has been laid out.
     */
    data class MappedTarget(
            val viewToHighlight: View,
            val alignmentX: AlignedTarget.AlignmentX,
            val shape: Shape = RoundedRectangle(viewToHighlight.height.toFloat(), viewToHighlight.width.toFloat(), 100.0F),
            val alignmentY: AlignedTarget.AlignmentY = AlignedTarget.AlignmentY.AUTO
    )
}
