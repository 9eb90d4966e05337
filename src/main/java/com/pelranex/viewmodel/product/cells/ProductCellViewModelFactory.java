package com.pelranex.viewmodel.product.cells;

import com.pelranex.service.analytics.SectionType;
import com.pelranex.viewmodel.product.ProductInformation;

/**
 * Builds the cell of a product for the section of the app that lists it.
 */
public interface ProductCellViewModelFactory {
    ProductCellViewModelImpl buildProductCell(ProductInformation productInformation, SectionType sectionType);
}
