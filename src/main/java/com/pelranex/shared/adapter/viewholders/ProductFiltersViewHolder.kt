/*
 * Binds a filters cell and fills its nested list of filter items, laid out as wrapping rows. Every
 * bind builds a new layout manager and a new adapter for that nested list.
 */
package com.pelranex.shared.adapter.viewholders

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.pelranex.R
import com.pelranex.catalog.GenericViewModelAdapter
import com.pelranex.databinding.ItemProductFiltersCellBinding
import com.pelranex.viewmodel.product.search.ProductFiltersViewModel

class ProductFiltersViewHolder(private val binding: ItemProductFiltersCellBinding) :
	ItemViewHolder(binding.root) {

	fun bind(viewModel: ProductFiltersViewModel) {
		binding.viewModel = viewModel

		val filterItemLayoutManager = FlexboxLayoutManager(binding.root.context).apply {
			// Items run along a row and wrap onto a new line when the width runs out. Each item
			// stretches to the height of its line.
			flexWrap = FlexWrap.WRAP
			alignItems = AlignItems.STRETCH
			flexDirection = FlexDirection.ROW
		}
		binding.rvFilterItems.let { recyclerView ->
			recyclerView.layoutManager = filterItemLayoutManager
			val adapter = GenericViewModelAdapter(R.layout.item_product_filter)
			recyclerView.adapter = adapter
			// The variable that was just set is read back, so the nested list is filled from the
			// same view model.
			binding.viewModel?.let { viewModel ->
				adapter.list = viewModel.productFilterViewModels
				adapter.notifyDataSetChanged()
			}
		}
	}
}
