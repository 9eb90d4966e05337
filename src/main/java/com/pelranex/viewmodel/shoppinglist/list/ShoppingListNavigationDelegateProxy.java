/*
 * Forwards every shopping list navigation call to a delegate that it holds only through a weak
 * reference, so the proxy does not keep the delegate alive. Each method reads the reference at
 * call time and forwards the call only while a delegate is still there; otherwise the call is
 * dropped without error. setNavigationDelegate can swap the target at any time, and passing null
 * turns all later calls into no-ops.
 */
package com.pelranex.viewmodel.shoppinglist.list;

import com.mirego.scratch.core.route.SCRATCHRoute;
import com.mirego.scratch.core.weak.SCRATCHWeakReference;
import com.mirego.scratch.viewmodel.components.dialog.DialogViewModel;
import com.pelranex.controller.viewdata.ShoppingListViewData;
import com.pelranex.viewmodel.ToastMessage;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class ShoppingListNavigationDelegateProxy implements ShoppingListNavigationDelegate {
    /**
     * Starts empty, so calls made before setNavigationDelegate do nothing.
     */
    private SCRATCHWeakReference<ShoppingListNavigationDelegate> navigationDelegate = new SCRATCHWeakReference<>(null);

    public void setNavigationDelegate(@Nullable ShoppingListNavigationDelegate shoppingListNavigationDelegate) {
        // A new weak reference replaces the old one instead of updating it, so the previous
        // delegate is no longer reached.
        this.navigationDelegate = new SCRATCHWeakReference<>(shoppingListNavigationDelegate);
    }

    @Override
    public void navigateToDetail(ShoppingListViewData viewModel) {
        // Read once into a local, so the null check and the call use the same object even if the
        // referent is collected in between; the other methods follow the same pattern.
        ShoppingListNavigationDelegate shoppingListNavigationDelegate = navigationDelegate.get();

        if (shoppingListNavigationDelegate != null) {
            shoppingListNavigationDelegate.navigateToDetail(viewModel);
        }
    }

    @Override
    public void navigateToLogin() {
        ShoppingListNavigationDelegate shoppingListNavigationDelegate = navigationDelegate.get();

        if (shoppingListNavigationDelegate != null) {
            shoppingListNavigationDelegate.navigateToLogin();
        }
    }

    @Override
    public void navigateToMealPlannerWeek(SCRATCHRoute route) {
        ShoppingListNavigationDelegate shoppingListNavigationDelegate = navigationDelegate.get();

        if (shoppingListNavigationDelegate != null) {
            shoppingListNavigationDelegate.navigateToMealPlannerWeek(route);
        }
    }

    @Override
    public void navigateToMealPlannerOnboarding(SCRATCHRoute route) {
        ShoppingListNavigationDelegate shoppingListNavigationDelegate = navigationDelegate.get();

        if (shoppingListNavigationDelegate != null) {
            shoppingListNavigationDelegate.navigateToMealPlannerOnboarding(route);
        }
    }

    @Override
    public void showToastMessage(ToastMessage toastMessage) {
        ShoppingListNavigationDelegate shoppingListNavigationDelegate = navigationDelegate.get();

        if (shoppingListNavigationDelegate != null) {
            shoppingListNavigationDelegate.showToastMessage(toastMessage);
        }
    }

    @Override
    public void showDialog(DialogViewModel dialogViewModel) {
        ShoppingListNavigationDelegate shoppingListNavigationDelegate = navigationDelegate.get();

        if (shoppingListNavigationDelegate != null) {
            shoppingListNavigationDelegate.showDialog(dialogViewModel);
        }
    }
}
