/*
 * Shows the sort options as a full-width white popup list, reading the options and the current
 * choice from the controller once, at construction. Tapping an option saves it as the preferred
 * sort, records the sort with analytics, and closes the popup. The popup is focusable and closes
 * when touched outside.
 */
package com.pelranex.myoffers

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ListView
import android.widget.PopupWindow
import com.pelranex.controller.AnalyticsController
import com.pelranex.controller.MyOffersController
import com.pelranex.controller.viewdata.MyOffersSortOptionViewData

class MyOffersPopupSortOptionsView(context: Context, myOffersController: MyOffersController, analyticsController: AnalyticsController) : PopupWindow(context) {

    init {

        setBackgroundDrawable(ColorDrawable(Color.WHITE))

        val contentView = ListView(context)
        contentView.divider = null
        contentView.dividerHeight = 0

        // Read only here, so an open popup does not reflect later changes to the options or to the
        // preferred sort.
        val items: List<MyOffersSortOptionViewData> = myOffersController.sortOptionViewDataList
        val selectedOption = myOffersController.preferredSortOrderViewData

        val listener: Listener = object : Listener() {
            override fun onItemClicked(clickedItem: MyOffersSortOptionViewData) {
                // Order here: store the choice, track the event, then dismiss the popup.
                myOffersController.setPreferredSortOption(clickedItem)
                analyticsController.trackSortOffers()
                dismiss()
            }
        }

        contentView.adapter = MyOffersPopupSortOptionsAdapter(context, items, selectedOption, listener)

        this.width = ViewGroup.LayoutParams.MATCH_PARENT
        this.height = ViewGroup.LayoutParams.WRAP_CONTENT
        this.contentView = contentView

        this.isFocusable = true
        this.isOutsideTouchable = true

        // Converts 4dp to pixels and drops the fraction before use; at density 2.625, 4dp gives
        // 10.5, which becomes 10px.
        this.elevation = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, context.resources.displayMetrics).toInt().toFloat()
    }

    abstract class Listener {
        abstract fun onItemClicked(clickedItem: MyOffersSortOptionViewData)
    }
}
