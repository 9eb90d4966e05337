/*
 * Search bar that opens the product search screen when the magnifier or the keyword text is
 * tapped, and starts the barcode scanner when the scan area is tapped.
 */
package com.pelranex.search

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.pelranex.R
import com.pelranex.controller.viewdata.CategoryViewData
import com.pelranex.databinding.ViewSearchBarWithScanBinding
import com.pelranex.main.FragmentControllableActivity
import com.pelranex.scan.ScanHelper
import com.pelranex.searchproducts.SearchProductFragment

class SearchBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
        LinearLayout(context, attrs, defStyleAttr) {
    var screenType: String? = null
    private val searchClickListener: OnClickListener
    private var categoryViewData: CategoryViewData? = null
    var binding: ViewSearchBarWithScanBinding

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_search_bar_with_scan, this, true)

        searchClickListener = OnClickListener {
            // screenType and categoryViewData are read when the click happens, so
            // setupCategoryViewData may be called any time before the tap; a null screenType is
            // sent as an empty string.
            getToolbarControllableActivity()?.pushNewFragmentWithSpecifiedAnimation(SearchProductFragment.newInstance(screenType
                    ?: "", categoryViewData), null,  R.anim.activity_fade_in, R.anim.activity_fade_out, R.anim.activity_fade_in, R.anim.activity_fade_out)
        }
        binding.searchMagnifier.setOnClickListener(searchClickListener)
        binding.tvSearchByKeyword.setOnClickListener(searchClickListener)
        binding.scanContainer.setOnClickListener {
            // Assumes the view was inflated with an Activity context, otherwise the cast throws.
            ScanHelper.launchScanner(context as Activity, screenType ?: "")
        }

        // A resource flag turns the shadow on per configuration.
        if (resources.getBoolean(R.bool.shouldHaveSearchBarShadow)) {
            binding.shadow.visibility = View.VISIBLE
        }
    }

    /**
     * Returns null when the host activity cannot push fragments, and the search tap then does
     * nothing.
     */
    private fun getToolbarControllableActivity() = (context as Activity) as? FragmentControllableActivity

    fun setupCategoryViewData(categoryViewData: CategoryViewData) {
        this.categoryViewData = categoryViewData
    }

    fun setupPlaceholder(text: String) {
        binding.tvSearchByKeyword.text = text
    }
}
