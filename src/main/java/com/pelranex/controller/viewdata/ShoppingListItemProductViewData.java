package com.pelranex.controller.viewdata;

import com.pelranex.model.Fee;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nullable;

/**
 * The product of a shopping list item.
 */
public interface ShoppingListItemProductViewData extends Serializable {

    String getProductId();

    @Nullable
    String getName();

    @Nullable
    String getBrandName();

    double getPrice();

    int getQuantity();

    /**
     * Checked off by the user on this device.
     */
    boolean isChecked();

    /**
     * As the product enrichment gives it ("taxable", "gypn", "non-taxable").
     */
    @Nullable
    String getTaxCategory();

    @Nullable
    List<Fee> getFees();
}
