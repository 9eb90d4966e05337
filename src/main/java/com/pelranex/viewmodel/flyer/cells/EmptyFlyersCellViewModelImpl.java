package com.pelranex.viewmodel.flyer.cells;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.scratch.viewmodel.components.image.ImageViewModelBase;
import com.mirego.scratch.viewmodel.components.label.LabelViewModelBase;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.core.LocalizedString;

import javax.annotation.Nonnull;

/**
 * Shown in place of the flyers when the store has none or they cannot be loaded.
 */
@FieldsAndParametersAreNonnullByDefault
public class EmptyFlyersCellViewModelImpl extends EmptyFlyersCellViewModelBase {
    /**
     * There is at most one such cell in a grid, so every instance shares this identity.
     */
    private static final String IDENTIFIER = "EmptyFlyersCell";

    public EmptyFlyersCellViewModelImpl(LocalizedStringSource stringSource) {
        startTransaction()
                .title(LabelViewModelBase.builder().text(stringSource.get(LocalizedString.SECTION_TITLE_FLYER)).build())
                .subtitle(LabelViewModelBase.builder().text(stringSource.get(LocalizedString.NOT_AVAILABLE)).build())
                .image(ImageViewModelBase.builder().build())
                .identifier(IDENTIFIER)
                .apply();
    }

    @Override
    public boolean hasEqualContent(@Nonnull Object other) {
        return other instanceof EmptyFlyersCellViewModelImpl;
    }
}
