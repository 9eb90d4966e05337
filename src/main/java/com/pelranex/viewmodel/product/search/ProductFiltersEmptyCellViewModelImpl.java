/*
 * Builds the empty-results cell into itself. build() writes the icon, message, reset button and
 * identifier in one transaction and returns the same instance, so each call reconfigures this one
 * object rather than making a new one. The button's tap goes through a ResetTapAction bound to
 * this cell. hasEqualContent compares only whether the reset button is hidden.
 */
package com.pelranex.viewmodel.product.search;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.scratch.viewmodel.components.control.action.Action;
import com.mirego.scratch.viewmodel.components.control.action.ActionImpl;
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModelBase;
import com.mirego.scratch.viewmodel.components.image.ImageViewModelBase;
import com.mirego.scratch.viewmodel.components.label.LabelViewModelBase;
import com.mirego.scratch.viewmodel.factory.ViewModelFactory;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.controller.viewdata.ProductQueryViewData;
import com.pelranex.core.LocalizedString;

import javax.annotation.Nonnull;

/**
 * Shown in place of the products when a search finds none. The reset button, shown only while the
 * query has filters, performs the reset action that the results screen sets.
 */
@FieldsAndParametersAreNonnullByDefault
public class ProductFiltersEmptyCellViewModelImpl extends ProductFiltersEmptyCellViewModelBase
        implements ViewModelFactory<ProductFiltersEmptyCellViewModel, ProductQueryViewData> {
    /**
     * There is at most one such cell in a grid, so every instance shares this identity.
     */
    private static final String IDENTIFIER = "ProductFiltersEmptyCell";

    /**
     * Supplies the no-results message and the reset button title on each build.
     */
    private final LocalizedStringSource stringSource;

    public ProductFiltersEmptyCellViewModelImpl(LocalizedStringSource stringSource) {
        this.stringSource = stringSource;
    }

    @Override
    public ProductFiltersEmptyCellViewModel build(ProductQueryViewData query) {
        // All properties are written in one transaction and take effect together at apply(). The
        // button's hidden flag comes from building the active filters only to test emptiness: a
        // query with no active filters gives an empty list, so the button is hidden.
        startTransaction()
                .searchIcon(ImageViewModelBase.builder().build())
                .message(LabelViewModelBase.builder().text(stringSource.get(LocalizedString.SEARCH_NO_RESULTS)).build())
                .resetFiltersButton(ButtonViewModelBase.builder()
                        .title(stringSource.get(LocalizedString.RESET_BUTTON))
                        .isHidden(query.createActiveFilters(stringSource).isEmpty())
                        .tap(new ResetTapAction(this))
                        .build())
                .identifier(IDENTIFIER)
                .apply();
        // The factory result is this instance, now holding the values just applied.
        return this;
    }

    @Override
    public boolean hasEqualContent(@Nonnull Object other) {
        // The icon and message never vary between builds, so the button's hidden state is the only
        // content two such cells can differ in. Any other class compares unequal.
        return other instanceof ProductFiltersEmptyCellViewModelImpl
                && getResetFiltersButton().isHidden() == ((ProductFiltersEmptyCellViewModelImpl) other).getResetFiltersButton().isHidden();
    }

    /**
     * Static, so it reaches the cell only through the reference ActionImpl keeps.
     */
    private static class ResetTapAction extends ActionImpl<ProductFiltersEmptyCellViewModelImpl> {
        ResetTapAction(ProductFiltersEmptyCellViewModelImpl viewModel) {
            super(viewModel);
        }

        @Override
        protected void perform(ProductFiltersEmptyCellViewModelImpl viewModel) {
            // Read when the tap happens rather than at build time, so an action set after build()
            // is still the one performed.
            Action action = viewModel.getResetFiltersButtonTapAction();
            // With no action set, a tap does nothing.
            if (action != null) {
                action.perform();
            }
        }
    }
}
