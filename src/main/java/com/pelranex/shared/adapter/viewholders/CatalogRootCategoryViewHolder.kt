/*
 * Binds a root category cell to its view model and passes taps on, with the tapped root view as
 * the shared element.
 */
package com.pelranex.shared.adapter.viewholders

import com.pelranex.databinding.ItemCatalogRootCategoryCellBinding
import com.pelranex.shared.SharedElement
import com.pelranex.viewmodel.catalog.root.CatalogRootCategoryItemViewModel

class CatalogRootCategoryViewHolder(private val binding: ItemCatalogRootCategoryCellBinding) :
	ItemViewHolder(binding.root) {

	fun bind(viewModel: CatalogRootCategoryItemViewModel) {
		binding.viewModel = viewModel
		// When tapAction is null, a tap does nothing.
		binding.root.setOnClickListener { viewModel.tapAction?.perform(SharedElement(binding.root)) }
	}
}
