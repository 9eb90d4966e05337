/*
 * Colors each store row's name in the accent color when its summary equals the selected one, and
 * in brandBlackText otherwise, on top of the base adapter's binding;
 * setSelectedStoreSummaryViewData stores the choice and rebinds every row.
 */
package com.pelranex.stores

import androidx.recyclerview.widget.RecyclerView
import com.pelranex.R
import com.pelranex.controller.viewdata.StoreSummaryViewData

class StoresAdapterTablet(storeListener: StoresAdapter.StoreListener) : StoresAdapter(storeListener) {

    private var selectedStoreSummaryViewData: StoreSummaryViewData? = null

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(viewHolder, position)

        // Rows of other view types, and all rows while in selection mode, skip recoloring and keep
        // the base binding.
        if (getItemViewType(position) == StoresAdapter.TYPE_STORE && !selectionMode) {
            val storeViewHolder = viewHolder as StoreViewHolder
            val location = getItem(storeViewHolder.adapterPosition).storeSummaryViewData

            val isSelectedStore = (location == selectedStoreSummaryViewData)

            storeViewHolder.name.setTextColor(
                storeViewHolder.name.context.resources.getColor(if (isSelectedStore) R.color.accent else R.color.brandBlackText)
            )
        }
    }

    fun setSelectedStoreSummaryViewData(selectedStoreSummaryViewData: StoreSummaryViewData) {
        this.selectedStoreSummaryViewData = selectedStoreSummaryViewData
        // A full refresh also returns the previously highlighted row to the default color.
        notifyDataSetChanged()
    }
}
