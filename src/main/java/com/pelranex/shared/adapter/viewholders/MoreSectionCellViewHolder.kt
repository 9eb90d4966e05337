/*
 * Binds a section cell to its view model and passes taps on without a shared element.
 */
package com.pelranex.shared.adapter.viewholders

import com.mirego.scratch.viewmodel.android.extensions.setIsHidden
import com.pelranex.databinding.ItemMoreSectionBinding
import com.pelranex.viewmodel.more.cells.MoreSectionCellViewModel

class MoreSectionCellViewHolder(private val binding: ItemMoreSectionBinding) :
	ItemViewHolder(binding.root) {

	fun bind(viewModel: MoreSectionCellViewModel) {
		binding.viewModel = viewModel
		binding.root.setOnClickListener { viewModel.tapAction?.perform(null) }
		// The separator is hidden only at adapter position 0, so no divider is drawn above the
		// first item.
		binding.separator.setIsHidden(adapterPosition == 0)
	}
}
