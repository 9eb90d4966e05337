/*
 * Supplies the rows of the sort options popup list. Each option gets one of two row layouts: the
 * offer type option uses the air miles layout and every other option uses the text layout. The row
 * whose item equals the selected option gets a translucent accent background and accent text.
 * Tapping any row passes that row's option to the listener, which decides what happens next.
 */
package com.pelranex.myoffers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import com.pelranex.R
import com.pelranex.controller.viewdata.MyOffersSortOption
import com.pelranex.controller.viewdata.MyOffersSortOptionViewData
import com.pelranex.databinding.MyoffersPopupSortAirmilesOptionItemBinding
import com.pelranex.databinding.MyoffersPopupSortTextOptionItemBinding

class MyOffersPopupSortOptionsAdapter(private val context: Context, private val items: List<MyOffersSortOptionViewData>, private val selectedOption: MyOffersSortOptionViewData, private val listener: MyOffersPopupSortOptionsView.Listener) : BaseAdapter() {

    override fun getItem(position: Int): Any {
        return items[position]
    }

    /**
     * Every row reports id 0, so ids cannot tell rows apart.
     */
    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getCount(): Int {
        return items.size
    }

    /**
     * Must match the number of distinct values getItemViewType can return, here 0 and 1; ListView
     * keeps one recycling pool per type.
     */
    override fun getViewTypeCount(): Int {
        return 2
    }

    /**
     * OFFER_TYPE maps to 1, the air miles layout; every other option maps to 0.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position].sortOption) {
            MyOffersSortOption.OFFER_TYPE -> AIR_MILES_TYPE
            else -> TEXT_ONLY_TYPE
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val layoutInflater = LayoutInflater.from(context)
        val itemViewType = getItemViewType(position)
        val currentItem = items[position]
        // The == check uses equals, so the selected row is found by equality rather than by
        // identity.
        val isItemSelected = currentItem == selectedOption

        // Each call inflates a new view, so every row gets its own item's title, highlight and
        // click listener.
        return if (itemViewType == AIR_MILES_TYPE) {
            createAirMilesOptionView(layoutInflater, parent, isItemSelected, currentItem)
        } else {
            createTextOptionView(layoutInflater, parent, isItemSelected, currentItem)
        }
    }

    private fun createAirMilesOptionView(layoutInflater: LayoutInflater, parent: ViewGroup, isItemSelected: Boolean, currentItem: MyOffersSortOptionViewData): View {
        // Passing false inflates with the parent's layout params without attaching, leaving the
        // ListView to add the row itself.
        val binding: MyoffersPopupSortAirmilesOptionItemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.myoffers_popup_sort_airmiles_option_item, parent, false)
        binding.tvVersus.text = currentItem.title

        // Only the selected row is restyled; the other rows keep the layout's default colours, and
        // because each view is freshly inflated, nothing needs resetting.
        if (isItemSelected) {
            binding.root.setBackgroundColor(selectedSortOptionBackgroundColor())
            binding.tvVersus.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
        }

        // The lambda captures currentItem, so each row reports its own option.
        binding.root.setOnClickListener {
            listener.onItemClicked(currentItem)
        }
        return binding.root
    }

    private fun createTextOptionView(layoutInflater: LayoutInflater, parent: ViewGroup, isItemSelected: Boolean, currentItem: MyOffersSortOptionViewData): View {
        val binding: MyoffersPopupSortTextOptionItemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.myoffers_popup_sort_text_option_item, parent, false)
        binding.sortName.text = currentItem.title
        if (isItemSelected) {
            binding.root.setBackgroundColor(selectedSortOptionBackgroundColor())
            binding.sortName.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
        }

        binding.root.setOnClickListener {
            listener.onItemClicked(currentItem)
        }

        return binding.root
    }

    /**
     * Accent colour with alpha set to 30 out of 255, about 12% opacity, for a faint highlight
     * behind accent-coloured text.
     */
    private fun selectedSortOptionBackgroundColor(): Int {
        return ColorUtils.setAlphaComponent(ContextCompat.getColor(context, R.color.colorAccent), 30)
    }

    companion object {
        private const val TEXT_ONLY_TYPE = 0
        private const val AIR_MILES_TYPE = 1
    }
}
