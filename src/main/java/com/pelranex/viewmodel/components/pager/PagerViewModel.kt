package com.pelranex.viewmodel.components.pager

/**
 * A pager's state: the position of the page shown.
 */
interface PagerViewModel {
    var currentPosition: Int
}
