/*
 * Builds the cart badge label from the cart's item count. It starts with a hidden zero label. On
 * each attach it subscribes to the shopping cart, and every cart update replaces the label.
 */
package com.pelranex.viewmodel.cart;

import com.mirego.scratch.core.event.SCRATCHConsumer2;
import com.mirego.scratch.viewmodel.components.label.LabelViewModelBase;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.controller.ShoppingListController;
import com.pelranex.controller.viewdata.ShoppingListViewData;

import javax.annotation.Nullable;

/**
 * The cart badge of the bottom bar: the cart's item count, hidden while the cart is empty or not
 * known yet. Follows the cart while attached.
 */
@FieldsAndParametersAreNonnullByDefault
public class CartStatusViewModelImpl extends CartStatusViewModelBase {

    public CartStatusViewModelImpl(final ShoppingListController shoppingListController) {
        applyDefaults();
        // Starts as a hidden "0", so the badge shows nothing before the first cart arrives.
        setItemCount(buildItemCount(null));
        setAttachRunnable(new Runnable() {
            @Override
            public void run() {
                // Subscribed with the current attach cycle's manager; the view model is passed
                // back as the consumer's second argument, which is the one it updates.
                shoppingListController.getShoppingCart().subscribe(subscriptionManager(), CartStatusViewModelImpl.this, new SCRATCHConsumer2<ShoppingListViewData, CartStatusViewModelImpl>() {
                    @Override
                    public void accept(ShoppingListViewData cart, CartStatusViewModelImpl viewModel) {
                        viewModel.setItemCount(buildItemCount(cart));
                    }
                });
            }
        });
    }

    private static LabelViewModelBase buildItemCount(@Nullable ShoppingListViewData cart) {
        // Example: a cart of 3 items gives "3" shown; no cart or 0 items give "0" hidden.
        int count = cart == null ? 0 : cart.getItemCount();
        return LabelViewModelBase.builder()
                .text(String.valueOf(count))
                .isHidden(count == 0)
                .build();
    }
}
