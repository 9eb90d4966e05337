/*
 * Binds a create-list cell to its view model. When the context is an Activity, it also clears
 * focus from the list name field each time the soft keyboard closes.
 */
package com.pelranex.shared.adapter.viewholders

import android.app.Activity
import com.pelranex.databinding.ItemCreateShoppingListBinding
import com.pelranex.viewmodel.shoppinglist.create.CreateShoppingListCellViewModel
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

class CreateShoppingListCellViewHolder(private val binding: ItemCreateShoppingListBinding) : ItemViewHolder(binding.root) {
	init {
		(binding.root.context as? Activity)?.let { activity ->
			KeyboardVisibilityEvent.setEventListener(activity, object : KeyboardVisibilityEventListener {
				override fun onVisibilityChanged(isOpen: Boolean) {
					if (!isOpen) {
						binding.createListEdit.clearFocus()
					}
				}
			})
		}
	}

	fun bind(viewModel: CreateShoppingListCellViewModel) {
		binding.viewModel = viewModel
	}
}
