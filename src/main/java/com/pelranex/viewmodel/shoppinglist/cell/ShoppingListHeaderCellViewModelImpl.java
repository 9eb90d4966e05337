/*
 * Builds the header cell's localized title label and add button in one transaction at
 * construction. Callers attach the add action afterwards, and every instance returns the same
 * fixed identifier.
 */
package com.pelranex.viewmodel.shoppinglist.cell;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.scratch.viewmodel.components.control.action.Action;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.core.LocalizedString;
import com.pelranex.helper.ViewModelHelper;

import java.util.Objects;

import javax.annotation.Nonnull;

@FieldsAndParametersAreNonnullByDefault
public class ShoppingListHeaderCellViewModelImpl extends ShoppingListHeaderCellViewModelBase
{
    private static final String IDENTIFIER = "ShoppingListHeaderCell";

    public ShoppingListHeaderCellViewModelImpl(LocalizedStringSource stringSource)
    {
        super();

        // Title and add button are set together, so both getters return non-null values as soon as
        // construction ends.
        startTransaction()
                .title(ViewModelHelper.Label.create(stringSource.get(LocalizedString.SHOPPING_LIST_HEADER_TITLE)))
                .addButton(ViewModelHelper.Button.create(stringSource.get(LocalizedString.ACTION_ADD)))
                .apply();
    }

    /**
     * Relies on the constructor having set the add button, and updates that existing button's tap
     * action in place.
     */
    public void setAddButtonTapAction(Action tapAction)
    {
        ViewModelHelper.Button
                .update(getAddButton())
                .tap(tapAction)
                .apply();
    }

    @Override
    public boolean hasEqualContent(@Nonnull Object other)
    {
        if (other instanceof ShoppingListHeaderCellViewModelImpl) {
            ShoppingListHeaderCellViewModelImpl o = (ShoppingListHeaderCellViewModelImpl) other;

            // Compares the title and add button using their own equals.
            return Objects.equals(getTitle(), o.getTitle()) && Objects.equals(getAddButton(), o.getAddButton());
        }

        return false;
    }

    @Nonnull
    @Override
    public Object getIdentifier()
    {
        return IDENTIFIER;
    }
}
