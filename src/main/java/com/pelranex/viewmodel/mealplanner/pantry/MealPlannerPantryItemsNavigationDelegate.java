/*
 * Lets the pantry items screen ask its host to open the cart.
 */
package com.pelranex.viewmodel.mealplanner.pantry;

import com.pelranex.viewmodel.ScreenNavigationDelegate;

public interface MealPlannerPantryItemsNavigationDelegate extends ScreenNavigationDelegate {
    void navigateToCart();
}
