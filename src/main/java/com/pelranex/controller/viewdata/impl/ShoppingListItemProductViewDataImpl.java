package com.pelranex.controller.viewdata.impl;

import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.controller.viewdata.ShoppingListItemProductViewData;
import com.pelranex.model.Cart;

/**
 * The product of a cart line.
 */
@FieldsAndParametersAreNonnullByDefault
public class ShoppingListItemProductViewDataImpl implements ShoppingListItemProductViewData {

    private final Cart.Shipment.LineItemDetail lineItemDetail;

    public ShoppingListItemProductViewDataImpl(final Cart.Shipment.LineItemDetail lineItemDetail) {
        this.lineItemDetail = lineItemDetail;
    }

    public Cart.Shipment.LineItemDetail getLineItemDetail() {
        return lineItemDetail;
    }
}
