package com.pelranex.shoppinglist

import android.os.Bundle
import com.mirego.itch.core.ItchInjectable
import com.pelranex.BaseFragment
import com.pelranex.controller.viewdata.ShoppingListViewData

/**
 * The detail of one shopping list, opened from the lists tab with the list it shows. Its screen
 * content is written with the list-detail job.
 */
@ItchInjectable
class ShoppingListDetailFragment : BaseFragment() {

    companion object {
        private const val SHOPPING_LIST = "shoppingList"
        private const val ORIGIN = "origin"

        @JvmStatic
        fun newInstance(shoppingList: ShoppingListViewData, origin: String): ShoppingListDetailFragment {
            return ShoppingListDetailFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(SHOPPING_LIST, shoppingList)
                    putString(ORIGIN, origin)
                }
            }
        }
    }
}
