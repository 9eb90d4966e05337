/*
 * Base for dialog view models that keep a sort-and-filter update listener, which starts as null
 * until a subclass sets it.
 */
package com.pelranex.util

import com.pelranex.search.SortDialogFragment
import com.pelranex.viewmodel.ScreenViewModel

abstract class FilteringDialogFragmentViewModel<VM : ScreenViewModel> : DialogFragmentViewModel<VM>() {
    protected var baseSearchResultFragment: SortDialogFragment.SortAndFilterUpdateListener? = null
}
