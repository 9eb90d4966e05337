package com.pelranex.viewmodel.spotlight

/**
 * The items of a screen that a spotlight tutorial highlights, one after the other.
 */
interface SpotlightTargetedItemList {
    /**
     * One highlighted item, which a SpotlightTargetMapper maps to a view.
     */
    interface SpotlightTargetedItem
}
