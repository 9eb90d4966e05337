package com.pelranex.viewmodel.product.cells;

import com.mirego.scratch.core.event.SCRATCHSubscriptionManager;
import com.pelranex.controller.viewdata.ProductViewData;
import com.pelranex.service.analytics.SectionType;
import com.pelranex.viewmodel.product.ProductInformation;

/**
 * Builds the cell of a product for the section of the app that lists it.
 */
public interface ProductCellViewModelFactory {
    ProductCellViewModelImpl buildProductCell(ProductInformation productInformation, SectionType sectionType);

    /**
     * While the subscription manager lives, the cell's cart action follows the product's quantity
     * in the cart.
     */
    void followCart(ProductCellViewModelImpl cell, ProductViewData product, SCRATCHSubscriptionManager subscriptionManager);
}
