package com.pelranex.viewmodel.product;

import com.mirego.scratch.viewmodel.components.label.LabelViewModel;

/**
 * The label showing a product's current price.
 */
public interface ProductPriceLabelViewModel extends LabelViewModel {
}
