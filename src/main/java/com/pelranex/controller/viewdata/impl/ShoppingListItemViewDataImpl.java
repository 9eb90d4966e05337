/*
 * Wraps a product view data as a list item; it only holds that reference.
 */
package com.pelranex.controller.viewdata.impl;

import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.controller.viewdata.ShoppingListItemProductViewData;
import com.pelranex.controller.viewdata.ShoppingListItemViewData;

@FieldsAndParametersAreNonnullByDefault
public class ShoppingListItemViewDataImpl implements ShoppingListItemViewData {

    private final ShoppingListItemProductViewData productViewData;

    public ShoppingListItemViewDataImpl(final ShoppingListItemProductViewData productViewData) {
        this.productViewData = productViewData;
    }

    @Override
    public ShoppingListItemProductViewData getProductViewData() {
        // Returns the same instance on each call, so the checked flag and price that the detail's
        // subtotal reads come from it.
        return productViewData;
    }
}
