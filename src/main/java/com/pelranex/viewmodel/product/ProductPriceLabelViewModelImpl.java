package com.pelranex.viewmodel.product;

import com.mirego.scratch.viewmodel.components.label.LabelViewModelBase;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;

import javax.annotation.Nullable;

/**
 * A product's price as its cell shows it: a fixed text, hidden when the product has no price.
 */
@FieldsAndParametersAreNonnullByDefault
public class ProductPriceLabelViewModelImpl extends LabelViewModelBase implements ProductPriceLabelViewModel {
    @Nullable
    private final String price;

    public ProductPriceLabelViewModelImpl(@Nullable String price) {
        this.price = price;
    }

    @Nullable
    @Override
    public String getText() {
        return price;
    }

    @Override
    public Boolean isHidden() {
        return price == null;
    }
}
