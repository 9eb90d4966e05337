/*
 * Fills one sub-category row's identifier, name, product count and tap action in a single
 * transaction on the base class.
 */
package com.pelranex.viewmodel.catalog.subcategory;

import com.mirego.scratch.viewmodel.components.label.LabelViewModel;
import com.pelranex.viewmodel.components.ItemAction;

import javax.annotation.Nonnull;

/**
 * One row of the sub-category list.
 */
class CatalogSubcategoryItemViewModelImpl extends CatalogSubcategoryItemViewModelBase {

    CatalogSubcategoryItemViewModelImpl(@Nonnull Object identifier,
                                        @Nonnull LabelViewModel name,
                                        @Nonnull LabelViewModel productCount,
                                        @Nonnull ItemAction<Object> tapAction) {
        // Defaults are set first so that the transaction below overrides them.
        applyDefaults();
        startTransaction()
                .identifier(identifier)
                .name(name)
                .productCount(productCount)
                .tapAction(tapAction)
                .apply();
        // Runs after apply, so the non-null check sees the committed values, not the defaults.
        validateNonnull();
    }
}
