/*
 * Forwards cell and screen navigation calls to whichever delegate the screen view model holds at
 * the moment of each call. Two lookups each read that delegate again and test it against one
 * interface. Nothing is cached, so a delegate set or replaced after the proxy is built takes
 * effect at the next call. Each of the six forwarding methods looks up its delegate and either
 * calls it or returns without doing anything.
 */
package com.pelranex.viewmodel.product.cells;

import com.mirego.scratch.viewmodel.components.dialog.DialogViewModel;
import com.pelranex.controller.ShoppingListCreationDialogListener;
import com.pelranex.controller.viewdata.PriceValidityViewData;
import com.pelranex.controller.viewdata.ProductViewData;
import com.pelranex.service.analytics.SectionType;
import com.pelranex.service.analytics.ShoppingListCreationSource;
import com.pelranex.viewmodel.ScreenNavigationDelegate;
import com.pelranex.viewmodel.ScreenNavigationViewModel;
import com.pelranex.viewmodel.ToastMessage;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Navigation delegate given to product cells: each call goes to the navigation delegate that the
 * screen's view model holds at the time of the call, when that delegate handles it. Without a
 * screen view model or a delegate, calls do nothing.
 */
@ParametersAreNonnullByDefault
public class ProductCellNavigationDelegateProxy<N> implements ProductCellNavigationDelegate, ScreenNavigationDelegate {
    /**
     * May be null. Both lookups then yield null, so every forwarded call is dropped.
     */
    @Nullable
    private final ScreenNavigationViewModel<N> screenNavigationViewModel;

    /**
     * Keeps the view model rather than its current delegate, so later delegate changes are seen.
     */
    public ProductCellNavigationDelegateProxy(@Nullable final ScreenNavigationViewModel<N> screenNavigationViewModel) {
        this.screenNavigationViewModel = screenNavigationViewModel;
    }

    @Nullable
    private ProductCellNavigationDelegate productCellNavigationDelegate() {
        // Read afresh on every call instead of being stored.
        N delegate = screenNavigationViewModel == null ? null : screenNavigationViewModel.getNavigationDelegate();
        // instanceof is false for null, so a missing delegate and a delegate that lacks
        // ProductCellNavigationDelegate both give null. A delegate that implements only
        // ScreenNavigationDelegate therefore receives none of the four cell calls.
        return delegate instanceof ProductCellNavigationDelegate ? (ProductCellNavigationDelegate) delegate : null;
    }

    @Nullable
    private ScreenNavigationDelegate screenNavigationDelegate() {
        N delegate = screenNavigationViewModel == null ? null : screenNavigationViewModel.getNavigationDelegate();
        // Separate test from the cell lookup: a delegate that implements ScreenNavigationDelegate
        // but not the cell interface still gets toasts and dialogs.
        return delegate instanceof ScreenNavigationDelegate ? (ScreenNavigationDelegate) delegate : null;
    }

    @Override
    public void navigateToProductDetails(ProductViewData productViewData, PriceValidityViewData priceValidityViewData, SectionType sectionType, @Nullable Object item) {
        ProductCellNavigationDelegate delegate = productCellNavigationDelegate();
        if (delegate != null) {
            // Arguments pass through unchanged, including a null item.
            delegate.navigateToProductDetails(productViewData, priceValidityViewData, sectionType, item);
        }
    }

    @Override
    public void showAddShoppingListPopup(ShoppingListCreationDialogListener shoppingListCreationDialogListener, ShoppingListCreationSource shoppingListCreationSource) {
        ProductCellNavigationDelegate delegate = productCellNavigationDelegate();
        if (delegate != null) {
            delegate.showAddShoppingListPopup(shoppingListCreationDialogListener, shoppingListCreationSource);
        }
    }

    @Override
    public void navigateToLogin() {
        ProductCellNavigationDelegate delegate = productCellNavigationDelegate();
        if (delegate != null) {
            delegate.navigateToLogin();
        }
    }

    @Override
    public void navigateToImageZoomIn(ProductViewData productViewData, @Nullable Object sourceImageView) {
        ProductCellNavigationDelegate delegate = productCellNavigationDelegate();
        if (delegate != null) {
            delegate.navigateToImageZoomIn(productViewData, sourceImageView);
        }
    }

    @Override
    public void showToastMessage(ToastMessage toastMessage) {
        ScreenNavigationDelegate delegate = screenNavigationDelegate();
        if (delegate != null) {
            // Uses the screen lookup, not the cell one, so this works whichever of the two
            // interfaces the current delegate implements.
            delegate.showToastMessage(toastMessage);
        }
    }

    @Override
    public void showDialog(DialogViewModel dialog) {
        ScreenNavigationDelegate delegate = screenNavigationDelegate();
        if (delegate != null) {
            delegate.showDialog(dialog);
        }
    }
}
