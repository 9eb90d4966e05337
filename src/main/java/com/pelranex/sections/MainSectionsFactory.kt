/*
 * Concrete factory that registers the home, shopping lists, flyer and grocery catalog fragments,
 * each built with no saved state.
 */
package com.pelranex.sections

import androidx.appcompat.app.AppCompatActivity
import com.pelranex.controller.AccountController
import com.pelranex.controller.ShoppingListController

class MainSectionsFactory(accountController: AccountController, shoppingListController: ShoppingListController) :
        BaseMainSectionsFactory(
                accountController,
                shoppingListController) {

    /**
     * Only these four sections get fragments. CART is served by an activity instead, and
     * navigating to MY_OFFERS finds no tagged fragment.
     */
    override fun registerFragments(activity: AppCompatActivity) {
        registerSectionFragment(Sections.HOME, MainSectionsFactoryHelper.createHomeFragment(null), activity)
        registerSectionFragment(Sections.SHOPPING_LISTS, MainSectionsFactoryHelper.createShoppingListFragment(null), activity)
        registerSectionFragment(Sections.FLYER, MainSectionsFactoryHelper.createFlyerFragment(null), activity)
        registerSectionFragment(Sections.GROCERY, MainSectionsFactoryHelper.createCatalogFragment(null), activity)
    }
}
