/*
 * Navigation calls the shopping list screen can make: meal planner week and onboarding routes, a
 * list's detail and login, plus the inherited screen navigation calls.
 */
package com.pelranex.viewmodel.shoppinglist.list;

import com.mirego.scratch.core.route.SCRATCHRoute;
import com.pelranex.controller.viewdata.ShoppingListViewData;
import com.pelranex.viewmodel.ScreenNavigationDelegate;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface ShoppingListNavigationDelegate extends ScreenNavigationDelegate {
    void navigateToMealPlannerWeek(SCRATCHRoute route);
    void navigateToMealPlannerOnboarding(SCRATCHRoute route);
    void navigateToDetail(ShoppingListViewData viewModel);
    void navigateToLogin();
}
