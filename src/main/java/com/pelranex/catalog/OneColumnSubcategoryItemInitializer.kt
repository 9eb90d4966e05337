/*
 * Lays the subcategory items out as a single vertical list backed by SubcategoryItemAdapter. The
 * adapter is kept in step with the view model's items property for as long as the given
 * subscription manager holds the subscription.
 */
package com.pelranex.catalog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirego.scratch.core.event.SCRATCHObserver
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager
import com.mirego.scratch.core.operation.UiThreadDispatchQueue
import com.pelranex.databinding.FragmentCatalogSubcategoryBinding
import com.pelranex.viewmodel.catalog.subcategory.CatalogSubcategoryItemViewModel
import com.pelranex.viewmodel.catalog.subcategory.CatalogSubcategoryViewModel
import com.pelranex.viewmodel.catalog.subcategory.CatalogSubcategoryViewModelMeta

class OneColumnSubcategoryItemInitializer : SubcategoryItemsInitializer {
    override fun setupRecyclerView(
        context: Context?,
        viewModel: CatalogSubcategoryViewModel,
        binding: FragmentCatalogSubcategoryBinding,
        subscriptionManager: SCRATCHSubscriptionManager
    ) {
        val adapter = SubcategoryItemAdapter()
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvSubCategories?.adapter = adapter
        binding.rvSubCategories?.layoutManager = linearLayoutManager

        // The values are delivered on the UI thread, since the adapter must be changed and
        // notified there.
        viewModel.observeOne(CatalogSubcategoryViewModelMeta.items)
            .observeOn(UiThreadDispatchQueue.newInstance())
            .subscribe(subscriptionManager, object : SCRATCHObserver<List<CatalogSubcategoryItemViewModel>?>() {
                override fun onNext(value: List<CatalogSubcategoryItemViewModel>?) {
                    // A null value leaves the previous list in place, while a non-null one
                    // replaces it whole and triggers a full redraw rather than per-item updates.
                    if (value != null) {
                        adapter.list = value
                        adapter.notifyDataSetChanged()
                    }
                }
            })
    }

}
