/*
 * A root category tile. It sets its identifier, icon, name and tap action in one transaction, then
 * checks that its non-null properties are set.
 */
package com.pelranex.viewmodel.catalog.root;

import com.mirego.scratch.viewmodel.components.image.ImageViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;
import com.pelranex.viewmodel.components.ItemAction;

import javax.annotation.Nonnull;

/**
 * One tile of the root category grid.
 */
class CatalogRootCategoryItemViewModelImpl extends CatalogRootCategoryItemViewModelBase {

    CatalogRootCategoryItemViewModelImpl(@Nonnull Object identifier,
                                         @Nonnull ImageViewModel icon,
                                         @Nonnull LabelViewModel name,
                                         @Nonnull ItemAction<Object> tapAction) {
        applyDefaults();
        // All four values go into one transaction, applied together.
        startTransaction()
                .identifier(identifier)
                .icon(icon)
                .name(name)
                .tapAction(tapAction)
                .apply();
        // Runs after apply, so the check sees the values just set.
        validateNonnull();
    }
}
