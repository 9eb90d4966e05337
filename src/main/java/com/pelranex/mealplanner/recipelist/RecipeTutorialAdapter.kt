/*
 * Pager adapter that builds one inflated TextView page per view model and binds it as a label.
 * setItemList swaps the whole list and notifies the pager, which then asks getCount and
 * instantiateItem again.
 */
package com.pelranex.mealplanner.recipelist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.mirego.scratch.viewmodel.ViewModel
import com.mirego.scratch.viewmodel.android.BindingAdapters
import com.mirego.scratch.viewmodel.components.label.LabelViewModel
import com.pelranex.R

/**
 * The recipe tutorial's pages, each one the text of its label view model.
 */
class RecipeTutorialAdapter(private val context: Context) : PagerAdapter() {

    private var itemList: List<ViewModel> = emptyList()

    fun setItemList(itemList: List<ViewModel>) {
        this.itemList = itemList
        notifyDataSetChanged()
    }

    override fun getCount(): Int = itemList.size

    /**
     * The object instantiateItem returns is the page view itself, so an identity check is enough.
     */
    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = LayoutInflater.from(context).inflate(R.layout.item_meal_planner_recipe_tutorial_page, container, false) as TextView
        // An item that is not a LabelViewModel is passed as null.
        BindingAdapters.bindLabelViewModel(page, itemList[position] as? LabelViewModel)
        // The page is added to the container before it is returned.
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        // item is the view returned by instantiateItem, so the cast holds.
        container.removeView(item as View)
    }
}
