/*
 * Splits the subcategory items of a CatalogSubcategoryViewModel across two vertical lists, each
 * with its own adapter and layout manager. Every emission of the items property arrives on the UI
 * thread and stays tied to the given subscription manager. It fills the left column with the first
 * half and the right column with the rest, then refreshes both adapters. A null emission leaves
 * both columns as they were.
 */
package com.pelranex.catalog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirego.scratch.core.event.SCRATCHObserver
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager
import com.mirego.scratch.core.operation.UiThreadDispatchQueue
import com.mirego.scratch.viewmodel.ViewModel
import com.pelranex.databinding.FragmentCatalogSubcategoryBinding
import com.pelranex.viewmodel.catalog.subcategory.CatalogSubcategoryViewModel
import com.pelranex.viewmodel.catalog.subcategory.CatalogSubcategoryViewModelMeta
import kotlin.math.ceil

class TwoColumnSubcategoryItemsInitializer :
    SubcategoryItemsInitializer {

    override fun setupRecyclerView(
        context: Context?,
        viewModel: CatalogSubcategoryViewModel,
        binding: FragmentCatalogSubcategoryBinding,
        subscriptionManager: SCRATCHSubscriptionManager
    ) {
        val adapterLeft = SubcategoryItemAdapter()
        val adapterRight = SubcategoryItemAdapter()

        val layoutManagerLeft = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        val layoutManagerRight = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        // Either RecyclerView may be absent from the binding, so that column is skipped; its
        // adapter still receives lists.
        binding.rvSubCategoriesLeft?.let {
            it.adapter = adapterLeft
            it.layoutManager = layoutManagerLeft
        }

        binding.rvSubCategoriesRight?.let {
            it.adapter = adapterRight
            it.layoutManager = layoutManagerRight
        }

        viewModel.observeOne(CatalogSubcategoryViewModelMeta.items)
            .observeOn(UiThreadDispatchQueue.newInstance())
            .subscribe(subscriptionManager, object : SCRATCHObserver<List<ViewModel>?>() {
                override fun onNext(value: List<ViewModel>?) {
                    value?.let { list ->
                        // Left column gets the extra item when the count is odd
                        val half: Int = ceil((list.size.toDouble() / 2)).toInt()
                        // With 5 items, half is ceil(2.5) = 3, so the left column takes items 0 to
                        // 2 and the right takes the last 5 - 3 = 2. An empty list gives half 0 and
                        // empties both columns.
                        adapterLeft.list = list.take(half)
                        adapterLeft.notifyDataSetChanged()
                        adapterRight.list = list.takeLast(list.size - half)
                        adapterRight.notifyDataSetChanged()
                    }
                }
            })
    }
}
