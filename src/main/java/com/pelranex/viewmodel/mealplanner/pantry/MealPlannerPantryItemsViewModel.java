/*
 * Public contract for the pantry items screen: a grid screen driven through
 * MealPlannerPantryItemsNavigationDelegate that must expose a non-null transfer-to-cart button.
 */
package com.pelranex.viewmodel.mealplanner.pantry;

import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.pelranex.viewmodel.GridScreenNavigationViewModel;
import com.pelranex.viewmodel.ScreenViewModel;

import javax.annotation.Nonnull;

public abstract class MealPlannerPantryItemsViewModel extends GridScreenNavigationViewModel<MealPlannerPantryItemsNavigationDelegate>
        implements ScreenViewModel {

    @Nonnull
    public abstract ButtonViewModel getTransferToCartButton();

}
