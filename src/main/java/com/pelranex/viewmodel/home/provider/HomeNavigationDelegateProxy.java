/*
 * Stands in for the home screen's navigation delegate. It can be created and handed out before any
 * screen exists, and the screen is plugged in later with setHomeNavigationDelegate. The only
 * shared state is one weak reference. Each method reads that reference once and forwards its
 * arguments unchanged when a delegate is present.
 */
package com.pelranex.viewmodel.home.provider;

import com.mirego.scratch.core.route.SCRATCHRoute;
import com.mirego.scratch.core.weak.SCRATCHWeakReference;
import com.mirego.scratch.viewmodel.components.dialog.DialogViewModel;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.controller.ShoppingListCreationDialogListener;
import com.pelranex.controller.viewdata.PriceValidityViewData;
import com.pelranex.controller.viewdata.ProductViewData;
import com.pelranex.service.analytics.SectionType;
import com.pelranex.service.analytics.ShoppingListCreationSource;
import com.pelranex.viewmodel.ScreenNavigationDelegate;
import com.pelranex.viewmodel.ToastMessage;
import com.pelranex.viewmodel.home.HomeNavigationDelegate;

import javax.annotation.Nullable;

/**
 * Forwards each call to the weakly held home navigation delegate. Calls made while no delegate is
 * set, or after it is gone, are dropped.
 */
@FieldsAndParametersAreNonnullByDefault
public class HomeNavigationDelegateProxy implements HomeNavigationDelegate, ScreenNavigationDelegate {
    /**
     * Starts as a reference holding null rather than as a null field, so every method can call
     * get() without first checking the reference itself.
     */
    private SCRATCHWeakReference<HomeNavigationDelegate> delegate = new SCRATCHWeakReference<>(null);

    /**
     * The argument must not be null, since parameters are nonnull by default. Replacing it
     * redirects all later calls; calls already dropped are not replayed.
     */
    public void setHomeNavigationDelegate(SCRATCHWeakReference<HomeNavigationDelegate> delegate) {
        this.delegate = delegate;
    }

    @Override
    public void navigateToRecipeDetails(SCRATCHRoute route, @Nullable Object item) {
        // get() is read once into a local, so the null check and the call see the same object even
        // if the screen is collected in between.
        HomeNavigationDelegate delegate = this.delegate.get();
        if (delegate != null) {
            delegate.navigateToRecipeDetails(route, item);
        }
    }

    @Override
    public void navigateToProductList() {
        HomeNavigationDelegate delegate = this.delegate.get();
        if (delegate != null) {
            delegate.navigateToProductList();
        }
    }

    @Override
    public void navigateToRecipeList() {
        HomeNavigationDelegate delegate = this.delegate.get();
        if (delegate != null) {
            delegate.navigateToRecipeList();
        }
    }

    @Override
    public void navigateToMealPlanner() {
        HomeNavigationDelegate delegate = this.delegate.get();
        if (delegate != null) {
            delegate.navigateToMealPlanner();
        }
    }

    @Override
    public void navigateToEmailOptIn() {
        HomeNavigationDelegate delegate = this.delegate.get();
        if (delegate != null) {
            delegate.navigateToEmailOptIn();
        }
    }

    /**
     * All four arguments are forwarded as received; item may be null and is passed on as null.
     */
    @Override
    public void navigateToProductDetails(ProductViewData productViewData, PriceValidityViewData priceValidityViewData, SectionType sectionType, @Nullable Object item) {
        HomeNavigationDelegate delegate = this.delegate.get();
        if (delegate != null) {
            delegate.navigateToProductDetails(productViewData, priceValidityViewData, sectionType, item);
        }
    }

    @Override
    public void showAddShoppingListPopup(ShoppingListCreationDialogListener shoppingListCreationDialogListener, ShoppingListCreationSource shoppingListCreationSource) {
        // The listener and source are forwarded as they are; the proxy keeps no reference to them
        // once the call returns.
        HomeNavigationDelegate delegate = this.delegate.get();
        if (delegate != null) {
            delegate.showAddShoppingListPopup(shoppingListCreationDialogListener, shoppingListCreationSource);
        }
    }

    @Override
    public void navigateToLogin() {
        HomeNavigationDelegate delegate = this.delegate.get();
        if (delegate != null) {
            delegate.navigateToLogin();
        }
    }

    @Override
    public void navigateToImageZoomIn(ProductViewData productViewData, @Nullable Object sourceImageView) {
        HomeNavigationDelegate delegate = this.delegate.get();
        if (delegate != null) {
            delegate.navigateToImageZoomIn(productViewData, sourceImageView);
        }
    }

    @Override
    public void navigateToUrl(String url) {
        // The url is passed on without any check or change.
        HomeNavigationDelegate delegate = this.delegate.get();
        if (delegate != null) {
            delegate.navigateToUrl(url);
        }
    }

    @Override
    public void navigateToStamps(String path) {
        HomeNavigationDelegate delegate = this.delegate.get();
        if (delegate != null) {
            delegate.navigateToStamps(path);
        }
    }

    // Toasts and dialogs (the connectivity checks) reach the delegate only when the screen also
    // is a ScreenNavigationDelegate.
    @Override
    public void showToastMessage(ToastMessage toastMessage) {
        HomeNavigationDelegate delegate = this.delegate.get();
        // instanceof is also false for a null delegate, so this one check covers both a missing
        // screen and a screen that cannot show toasts.
        if (delegate instanceof ScreenNavigationDelegate) {
            ((ScreenNavigationDelegate) delegate).showToastMessage(toastMessage);
        }
    }

    @Override
    public void showDialog(DialogViewModel dialog) {
        // Same test as for toasts: a missing delegate and one that is not a
        // ScreenNavigationDelegate both drop the dialog.
        HomeNavigationDelegate delegate = this.delegate.get();
        if (delegate instanceof ScreenNavigationDelegate) {
            ((ScreenNavigationDelegate) delegate).showDialog(dialog);
        }
    }
}
