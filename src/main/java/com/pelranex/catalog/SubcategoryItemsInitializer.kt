package com.pelranex.catalog

import android.content.Context
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager
import com.pelranex.databinding.FragmentCatalogSubcategoryBinding
import com.pelranex.viewmodel.catalog.subcategory.CatalogSubcategoryViewModel

/**
 * Lays out the sub-category rows of the screen (one or two columns) and keeps them in step with
 * the view model's items.
 */
interface SubcategoryItemsInitializer {
    fun setupRecyclerView(
        context: Context?,
        viewModel: CatalogSubcategoryViewModel,
        binding: FragmentCatalogSubcategoryBinding,
        subscriptionManager: SCRATCHSubscriptionManager
    )
}
