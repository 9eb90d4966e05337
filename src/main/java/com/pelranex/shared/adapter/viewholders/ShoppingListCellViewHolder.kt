/*
 * Binds a shopping list row to its cell view model and forwards row taps, overflow-menu choices
 * and keyboard changes to it. The constructor sets the row background and, when the row sits in an
 * Activity, ties a keyboard-visibility listener to the row's attach and detach so that the name
 * field loses focus when the keyboard closes. Call bind for each model shown, since it replaces
 * the click listeners. A data binding adapter either focuses the name field and shows the
 * keyboard, or clears focus, depending on a bound flag.
 */
package com.pelranex.shared.adapter.viewholders

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.BindingAdapter
import com.pelranex.R
import com.pelranex.databinding.ItemShoppingListBinding
import com.pelranex.viewmodel.shoppinglist.cell.ShoppingListCellViewModel
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar

class ShoppingListCellViewHolder(private val binding: ItemShoppingListBinding) : ItemViewHolder(binding.root) {

    init {
        binding.root.background = binding.root.resources.getDrawable(R.drawable.background_white_item, null)
        val context = binding.root.context
        // Keyboard listening needs an Activity context; with any other context the name field
        // keeps focus after the keyboard hides.
        if (context is Activity) {
            val keyboardListener = object : KeyboardVisibilityEventListener {
                override fun onVisibilityChanged(isOpen: Boolean) {
                    if (!isOpen) {
                        binding.listNameEdit.clearFocus()
                    }
                }
            }
            binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                private var unregistrar: Unregistrar? = null
                override fun onViewAttachedToWindow(v: View) {
                    // Drops any earlier registration first, so a row attached twice without a
                    // detach holds only one listener.
                    unregistrar?.unregister()
                    unregistrar = KeyboardVisibilityEvent.registerEventListener(context, keyboardListener)
                }
                override fun onViewDetachedFromWindow(v: View) {
                    // Unregistering on detach keeps a removed or recycled row from staying
                    // registered with the Activity.
                    unregistrar?.unregister()
                    unregistrar = null
                }
            })
        }
    }

    fun bind(viewModel: ShoppingListCellViewModel) {
        binding.viewModel = viewModel
        binding.root.setOnClickListener {
            listClick(viewModel)
        }
        binding.moreButton.setOnClickListener {
            moreButtonClicked(it, viewModel)
        }
    }

    private fun moreButtonClicked(view: View, viewModel: ShoppingListCellViewModel) {
        val context = binding.root.context
        if (context is Activity) {
            val popup = PopupMenu(context, view)
            // A null tap action makes the item do nothing, but returning true still marks the
            // click as handled.
            popup.menu.add(viewModel.renameButton.title).setOnMenuItemClickListener {
                viewModel.renameButton.tap?.perform()
                true
            }
            popup.menu.add(viewModel.deleteButton.title).setOnMenuItemClickListener {
                viewModel.deleteButton.tap?.perform()
                true
            }
            popup.show()
        }
    }

    private fun listClick(viewModel: ShoppingListCellViewModel) {
        binding.root.apply {
            viewModel.tapAction?.perform(this)
        }
    }

    companion object {
        @JvmStatic
        @BindingAdapter("app:shopping_list_edit_enabled")
        fun bindEditTextEnabled(view: EditText, isEnabled: Boolean) {
            // Posting defers the focus change to the view's message queue, after the current
            // binding pass.
            view.post {
                if (isEnabled) {
                    view.requestFocus()
                    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
                } else {
                    view.clearFocus()
                }
            }
        }
    }
}
