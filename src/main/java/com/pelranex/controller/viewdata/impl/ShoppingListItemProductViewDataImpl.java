/*
 * Exposes one cart line to the view. Every getter reads the line again on each call, except the
 * checked flag, which is fixed at construction.
 */
package com.pelranex.controller.viewdata.impl;

import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.controller.viewdata.ShoppingListItemProductViewData;
import com.pelranex.model.Cart;
import com.pelranex.model.Fee;

import java.util.List;

import javax.annotation.Nullable;

/**
 * The product of a cart line.
 */
@FieldsAndParametersAreNonnullByDefault
public class ShoppingListItemProductViewDataImpl implements ShoppingListItemProductViewData {

    private final Cart.Shipment.LineItemDetail lineItemDetail;
    private final boolean checked;

    public ShoppingListItemProductViewDataImpl(final Cart.Shipment.LineItemDetail lineItemDetail) {
        // A line built this way is never checked.
        this(lineItemDetail, false);
    }

    public ShoppingListItemProductViewDataImpl(final Cart.Shipment.LineItemDetail lineItemDetail, final boolean checked) {
        this.lineItemDetail = lineItemDetail;
        this.checked = checked;
    }

    public Cart.Shipment.LineItemDetail getLineItemDetail() {
        return lineItemDetail;
    }

    @Override
    public String getProductId() {
        return lineItemDetail.productId();
    }

    @Nullable
    @Override
    public String getName() {
        // Same rule as ShoppingListDetailViewDataImpl.displayName, so the name shown and the name
        // used for sorting agree.
        return lineItemDetail.propertyBag() != null ? lineItemDetail.propertyBag().fullDisplayName() : null;
    }

    @Nullable
    @Override
    public String getBrandName() {
        final Cart.Shipment.LineItemDetail.ProductSummary summary = lineItemDetail.productSummary();
        // Null when the line has no product summary, when the summary has no property bag, or when
        // the bag has no brand name.
        return summary != null && summary.propertyBag() != null ? summary.propertyBag().brandName() : null;
    }

    @Override
    public double getPrice() {
        // ShoppingListDetailViewDataImpl.getSubtotal multiplies this by getQuantity, treating it
        // as the price of one unit.
        return lineItemDetail.currentPrice();
    }

    @Override
    public int getQuantity() {
        return lineItemDetail.quantity();
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Nullable
    @Override
    public String getTaxCategory() {
        return lineItemDetail.taxCategory();
    }

    @Nullable
    @Override
    public List<Fee> getFees() {
        // Passed through as the line holds it, so this can be null rather than empty.
        return lineItemDetail.fees();
    }
}
