/*
 * Builds the detail view of a cart. The constructor flattens the lines of every shipment into item
 * view data, sorts them by display name, and marks an item checked when its product id is in the
 * given list. The item list is built once, so getSubtotal sums over those items while the tax and
 * the total come straight from the cart. getShoppingList wraps the same cart in a new summary on
 * each call.
 */
package com.pelranex.controller.viewdata.impl;

import com.annimon.stream.Stream;
import com.mirego.scratch.core.SCRATCHCollectionUtils;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.controller.viewdata.ShoppingListDetailViewData;
import com.pelranex.controller.viewdata.ShoppingListItemViewData;
import com.pelranex.controller.viewdata.ShoppingListViewData;
import com.pelranex.model.Cart;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Detail of a cart: one item per line of all its shipments, sorted by the sort field; the items
 * of the given products are checked off.
 */
@FieldsAndParametersAreNonnullByDefault
public class ShoppingListDetailViewDataImpl implements ShoppingListDetailViewData {

    private final Cart cart;
    private final List<ShoppingListItemViewData> shoppingListItems;

    public ShoppingListDetailViewDataImpl(final Cart cart, final SortField sortField) {
        // An empty list means no item starts checked.
        this(cart, sortField, Collections.emptyList());
    }

    /**
     * The changes recorded on this device for the cart (getCartChanges) are not shown on its items.
     */
    public ShoppingListDetailViewDataImpl(final Cart cart, final SortField sortField, final List<String> checkedProductIds, final List<String> changes) {
        this(cart, sortField, checkedProductIds);
    }

    public ShoppingListDetailViewDataImpl(final Cart cart, final SortField sortField, final List<String> checkedProductIds) {
        this.cart = cart;
        // Sorting runs on the raw line items, before they are wrapped, so the comparator reads
        // each line's property bag directly. The checked flag uses List.contains, so a product id
        // listed twice still counts once and an id that matches no line is ignored.
        this.shoppingListItems = Stream.of(SCRATCHCollectionUtils.nullSafe(cart.shipments()))
                .flatMap(shipment -> Stream.of(SCRATCHCollectionUtils.nullSafe(shipment.lineItems())))
                .sorted(comparatorFor(sortField))
                .<ShoppingListItemViewData>map(lineItem -> new ShoppingListItemViewDataImpl(
                        new ShoppingListItemProductViewDataImpl(lineItem, checkedProductIds.contains(lineItem.productId()))))
                .toList();
    }

    public Cart getCart() {
        return cart;
    }

    /**
     * The cart total, unformatted.
     */
    public Double getRawTotalCost() {
        return cart.total();
    }

    @Override
    public ShoppingListViewData getShoppingList() {
        return new ShoppingListViewDataImpl(cart);
    }

    @Override
    public List<ShoppingListItemViewData> getShoppingListItems() {
        return shoppingListItems;
    }

    @Override
    public double getSubtotal() {
        // Sums unit price times quantity over the items, without tax or fees. For example, a line
        // at 2.50 with quantity 3 and a line at 1.00 with quantity 2 give 7.50 + 2.00 = 9.50,
        // which can differ from getTotal.
        double subtotal = 0;
        for (ShoppingListItemViewData item : shoppingListItems) {
            subtotal += item.getProductViewData().getPrice() * item.getProductViewData().getQuantity();
        }
        return subtotal;
    }

    @Override
    public double getTaxTotal() {
        return cart.taxTotal();
    }

    @Override
    public double getTotal() {
        return cart.total();
    }

    private static Comparator<Cart.Shipment.LineItemDetail> comparatorFor(final SortField sortField) {
        switch (sortField) {
            // AtoZ and default share one comparator, so any other SortField value also sorts by
            // name.
            case AtoZ:
            default:
                // Lines without a name go last.
                return (first, second) -> {
                    final String firstName = displayName(first);
                    final String secondName = displayName(second);
                    if (firstName == null || secondName == null) {
                        // With first null and second "Apple" this returns 1. With first "Apple"
                        // and second null it returns -1. With both null it returns 0, so those
                        // lines keep their relative order in a stable sort.
                        return firstName == null ? (secondName == null ? 0 : 1) : -1;
                    }
                    // The comparison ignores case, so "apple" sorts before "Banana".
                    return firstName.compareToIgnoreCase(secondName);
                };
        }
    }

    @Nullable
    private static String displayName(final Cart.Shipment.LineItemDetail lineItem) {
        // Null when the line has no property bag. The bag's own fullDisplayName can also be null,
        // and both cases fall into the null branch of the comparator.
        return lineItem.propertyBag() != null ? lineItem.propertyBag().fullDisplayName() : null;
    }
}
