package com.pelranex.shared.listener

import com.pelranex.shared.views.loopingviewpager.LoopingViewPager
import com.pelranex.viewmodel.components.carousel.CarouselViewModel

class UniqueIndicatorPagerChangeListener constructor(private val viewModel: CarouselViewModel) :
    LoopingViewPager.SimpleIndicatorPageChangeListener() {
    /**
     * Stores the indicator position, not the looping pager's raw page index.
     */
    override fun onIndicatorPageChange(newIndicatorPosition: Int) {
        viewModel.currentPosition = newIndicatorPosition
    }

    // All instances are considered equal, so only one such listener is kept at a time
    override fun equals(other: Any?): Boolean {
        return other is UniqueIndicatorPagerChangeListener
    }

    /**
     * Every instance returns the same hash, matching equals, so hash-based collections keep just
     * one.
     */
    override fun hashCode(): Int {
        return UniqueIndicatorPagerChangeListener::class.hashCode()
    }
}
