/*
 * Fills a shopping-list cell from ShoppingListViewData. initialize builds a disabled name text
 * field and a localized item-count label in one transaction, and keeps the data for the
 * identifier, content comparison and the rename fallback. While the name field is enabled,
 * pressing Done or losing focus runs completeRename. completeRename hands non-blank text to the
 * action set by setRenameAction, or puts the stored name back.
 */
package com.pelranex.viewmodel.shoppinglist.cell;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.viewmodel.components.control.action.ActionImpl;
import com.mirego.scratch.viewmodel.components.control.action.InputAction;
import com.mirego.scratch.viewmodel.components.control.textfield.ReturnKeyType;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModelBase;
import com.mirego.scratch.viewmodel.factory.InitializableViewModel;
import com.pelranex.controller.viewdata.ShoppingListViewData;
import com.pelranex.core.LocalizedString;
import com.pelranex.viewmodel.textfield.FocusableTextFieldViewModel;
import com.pelranex.viewmodel.textfield.FocusableTextFieldViewModelBase;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ShoppingListCellViewModelImpl extends ShoppingListCellViewModelBase implements InitializableViewModel<ShoppingListViewData>
{
    /**
     * Character limit passed to the name text field's maximumLength.
     */
    public static final int NAME_MAXIMUM_LENGTH = 30;

    @Nonnull
    private final LocalizedStringSource stringSource;

    /**
     * Set only by initialize; getIdentifier, hasEqualContent and completeRename read it.
     */
    @Nonnull
    private ShoppingListViewData shoppingListViewData;

    @Nullable
    private InputAction<String> renameAction;

    public ShoppingListCellViewModelImpl(@Nonnull LocalizedStringSource stringSource)
    {
        this.stringSource = stringSource;

        // Runs the base defaults transaction; this class does not override the
        // applyDefaults(FieldsTransaction) hook.
        applyDefaults();
    }

    @Override
    public void initialize(ShoppingListViewData initializer)
    {
        shoppingListViewData = initializer;

        startTransaction()
                .name(buildNameField(shoppingListViewData.getName()))
                .itemCount(buildItemCountLabel(shoppingListViewData.getItemCount()))
                .apply();
    }

    /**
     * The Return key and focus loss share one action, so either way of ending an edit takes the
     * same path.
     */
    private FocusableTextFieldViewModel buildNameField(String nameFieldText)
    {
        ActionImpl<ShoppingListCellViewModelImpl> nameFieldAction = new ActionImpl<ShoppingListCellViewModelImpl>(this)
        {
            @Override
            protected void perform(@Nonnull ShoppingListCellViewModelImpl viewModel)
            {
                viewModel.completeRename();
            }
        };

        return FocusableTextFieldViewModelBase.builder()
                .text(nameFieldText)
                .returnKeyType(ReturnKeyType.DONE)
                .returnKeyTapped(nameFieldAction)
                .focusLost(nameFieldAction)
                .isEnabled(false)
                .maximumLength(NAME_MAXIMUM_LENGTH)
                .build();
    }

    /**
     * Acts only when the field is enabled and a rename action is set. Disabling the field first
     * means a second shared trigger, such as focus loss right after Done, finds it disabled and
     * does nothing.
     */
    private void completeRename()
    {
        FocusableTextFieldViewModelBase name = (FocusableTextFieldViewModelBase) getName();
        if (name.isEnabled() && renameAction != null) {
            name.setIsEnabled(false);

            if (SCRATCHStringUtils.isNotBlank(name.getText())) {
                renameAction.perform(SCRATCHStringUtils.defaultString(getName().getText()));
            } else {
                // A blank name is not accepted: restore the current one
                getName().setText(shoppingListViewData.getName());
            }
        }
    }

    /**
     * Uses the plural string only above one. For example, 3 gives SHOPPING_LIST_ITEMS_COUNT_MANY
     * with "3", while 1 and 0 both use SHOPPING_LIST_ITEMS_COUNT_ONE.
     */
    private LabelViewModel buildItemCountLabel(int count)
    {
        LocalizedString text = count > 1 ? LocalizedString.SHOPPING_LIST_ITEMS_COUNT_MANY : LocalizedString.SHOPPING_LIST_ITEMS_COUNT_ONE;
        return buildLabel(stringSource.get(text, String.valueOf(count)));
    }

    /**
     * The label is hidden whenever the text is blank.
     */
    private LabelViewModelBase buildLabel(String text)
    {
        return LabelViewModelBase
                .builder()
                .text(text)
                .isHidden(SCRATCHStringUtils.isBlank(text))
                .build();
    }

    /**
     * Returns the view data's identifier rather than the stored identifier field, so a value
     * written through setIdentifier is not what this returns.
     */
    @Nonnull
    @Override
    public Object getIdentifier()
    {
        return shoppingListViewData.getIdentifier();
    }

    /**
     * Compares only the view data's name, favorite flag and item count; the identifier plays no
     * part.
     */
    @Override
    public boolean hasEqualContent(@Nonnull Object other)
    {
        if (other instanceof ShoppingListCellViewModelImpl) {
            ShoppingListCellViewModelImpl o = (ShoppingListCellViewModelImpl) other;
            return Objects.equals(shoppingListViewData.getName(), o.shoppingListViewData.getName()) &&
                    shoppingListViewData.isFavorite() == o.shoppingListViewData.isFavorite() &&
                    Objects.equals(shoppingListViewData.getItemCount(), o.shoppingListViewData.getItemCount());
        }

        return false;
    }

    /**
     * Passing null leaves completeRename with nothing to do.
     */
    public void setRenameAction(@Nullable InputAction<String> renameAction)
    {
        this.renameAction = renameAction;
    }
}
