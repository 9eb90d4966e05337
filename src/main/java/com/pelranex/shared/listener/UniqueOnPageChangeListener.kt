package com.pelranex.shared.listener

import androidx.viewpager.widget.ViewPager
import com.pelranex.viewmodel.components.pager.PagerViewModel

class UniqueOnPageChangeListener constructor(private val viewModel: PagerViewModel) :
    ViewPager.SimpleOnPageChangeListener() {
    /**
     * Keeps the view model's current position in step with the selected page.
     */
    override fun onPageSelected(position: Int) {
        viewModel.currentPosition = position
    }

    // All instances are considered equal, so only one such listener is kept at a time
    override fun equals(other: Any?): Boolean {
        return other is UniqueOnPageChangeListener
    }

    /**
     * One shared hash for all instances, consistent with equals.
     */
    override fun hashCode(): Int {
        return UniqueOnPageChangeListener::class.hashCode()
    }
}
