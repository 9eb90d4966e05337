/*
 * Presents a cart as a list summary. Its identifier, name and shopping-cart flag are read from the
 * cart on each call, and the item count is recomputed on each call.
 */
package com.pelranex.controller.viewdata.impl;

import com.annimon.stream.Stream;
import com.mirego.scratch.core.SCRATCHCollectionUtils;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.controller.viewdata.ShoppingListViewData;
import com.pelranex.model.Cart;

/**
 * A cart shown as a list: its id, name, and one item per line of all its shipments.
 */
@FieldsAndParametersAreNonnullByDefault
public class ShoppingListViewDataImpl implements ShoppingListViewData {

    private final Cart cart;
    private final boolean favorite;

    public ShoppingListViewDataImpl(final Cart cart) {
        // Without the flag, the list is not a favorite.
        this(cart, false);
    }

    public ShoppingListViewDataImpl(final Cart cart, final boolean favorite) {
        this.cart = cart;
        this.favorite = favorite;
    }

    public Cart getCart() {
        return cart;
    }

    @Override
    public String getIdentifier() {
        return cart.id();
    }

    @Override
    public String getName() {
        return cart.name();
    }

    @Override
    public int getItemCount() {
        // Counts lines, not units: two lines with quantity 3 each give 2. A cart with no
        // shipments, or shipments with no lines, gives 0.
        return (int) Stream.of(SCRATCHCollectionUtils.nullSafe(cart.shipments()))
                .flatMap(shipment -> Stream.of(SCRATCHCollectionUtils.nullSafe(shipment.lineItems())))
                .count();
    }

    @Override
    public boolean isFavorite() {
        return favorite;
    }

    @Override
    public boolean isShoppingCart() {
        return cart.isShoppingCart();
    }

    @Override
    public boolean isPlaceholder() {
        // Always false, because this view data is backed by a real cart.
        return false;
    }
}
