/*
 * Creates each main section fragment and, when a saved-state bundle is given, seeds it with that
 * fragment's own part of the bundle. Every factory method builds a new fragment and passes it
 * through setArguments before returning it.
 */
package com.pelranex.sections

import android.os.Bundle
import com.pelranex.BaseFragment
import com.pelranex.catalog.CatalogFragment
import com.pelranex.flyer.FlyerFragment
import com.pelranex.home.HomeFragment
import com.pelranex.shoppinglist.list.ShoppingListsFragment

class MainSectionsFactoryHelper {
    companion object {
        @JvmStatic
        fun createShoppingListFragment(savedInstanceState: Bundle?): ShoppingListsFragment {
            val shoppingListsFragment = ShoppingListsFragment()
            setArguments(shoppingListsFragment, savedInstanceState)
            return shoppingListsFragment
        }

        @JvmStatic
        fun createCatalogFragment(savedInstanceState: Bundle?): CatalogFragment {
            val catalogFragment = CatalogFragment()
            setArguments(catalogFragment, savedInstanceState)
            return catalogFragment
        }

        @JvmStatic
        fun createFlyerFragment(savedInstanceState: Bundle?): FlyerFragment {
            val flyerFragment = FlyerFragment()
            setArguments(flyerFragment, savedInstanceState)
            return flyerFragment
        }

        @JvmStatic
        fun createHomeFragment(savedInstanceState: Bundle?): HomeFragment {
            val homeFragment = HomeFragment()
            setArguments(homeFragment, savedInstanceState)
            return homeFragment
        }

        /**
         * A null bundle leaves the arguments untouched. Otherwise the arguments are replaced by a
         * new bundle holding only the entry under instanceStateKey, which is null when the saved
         * bundle lacks that key.
         */
        private fun setArguments(baseFragment: BaseFragment, savedInstanceState: Bundle?) {
            savedInstanceState?.let {
                val args = Bundle()
                args.putBundle(baseFragment.instanceStateKey, savedInstanceState.getBundle(baseFragment.instanceStateKey))
                baseFragment.arguments = args
            }
        }
    }
}
