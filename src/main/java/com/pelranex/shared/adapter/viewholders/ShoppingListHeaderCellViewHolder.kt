/*
 * Holds the binding for a shopping list header row and gives it the header view model on each
 * bind; the layout binding does the rest.
 */
package com.pelranex.shared.adapter.viewholders

import com.pelranex.databinding.ItemShoppingListHeaderBinding
import com.pelranex.viewmodel.shoppinglist.cell.ShoppingListHeaderCellViewModel

class ShoppingListHeaderCellViewHolder(
    private val binding: ItemShoppingListHeaderBinding
) : ItemViewHolder(binding.root) {
    fun bind(viewModel: ShoppingListHeaderCellViewModel) {
        binding.viewModel = viewModel
    }
}
