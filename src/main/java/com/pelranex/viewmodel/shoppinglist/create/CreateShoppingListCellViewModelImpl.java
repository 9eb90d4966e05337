/*
 * Builds a concrete create-list cell around a text field. The constructor creates that field with
 * a localized placeholder, empty text, the ICON_LIST_ADD start image, a DONE return key and a
 * maximum length of 30. It then wraps the field in a text-input view model obtained from the
 * factory and stores that as the name. The enabled state is read and written on the text field
 * itself, the identifier is a fixed constant, and content equality compares only the entered text.
 */
package com.pelranex.viewmodel.shoppinglist.create;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.scratch.viewmodel.components.control.action.ActionImpl;
import com.mirego.scratch.viewmodel.components.control.textfield.ReturnKeyType;
import com.mirego.scratch.viewmodel.components.control.textfield.TextFieldViewModelBase;
import com.mirego.scratch.viewmodel.factory.ViewModelsFactory;
import com.pelranex.core.LocalizedString;
import com.pelranex.resources.PelranexImageResource;
import com.pelranex.viewmodel.textfield.TextInputViewModel;
import com.pelranex.viewmodel.textfield.TextInputViewModelImpl;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class CreateShoppingListCellViewModelImpl extends CreateShoppingListCellViewModelBase {

    /**
     * Returned by every instance's getIdentifier, so all cells of this class share one identifier.
     */
    static final String CREATE_SHOPPING_LIST_CELL_IDENTIFIER = "CREATE_SHOPPING_LIST_CELL_IDENTIFIER";
    @Nonnull
    private final LocalizedStringSource stringSource;
    @Nonnull
    private final ViewModelsFactory viewModelFactory;

    /**
     * Set by buildNameTextField during construction; setOnTapReturnAction, isEnabled and
     * setIsEnabled all act on it directly.
     */
    private TextFieldViewModelBase textFieldViewModelBase;

    public CreateShoppingListCellViewModelImpl(final LocalizedStringSource stringSource,
                                               final ViewModelsFactory viewModelFactory) {
        super();
        this.stringSource = stringSource;
        this.viewModelFactory = viewModelFactory;

        // Runs after both fields are assigned, because buildNameTextField reads stringSource and
        // viewModelFactory.
        startTransaction()
                .name(buildNameTextField())
                .apply();
    }

    @Nonnull
    private TextInputViewModelImpl buildNameTextField() {

        // Also stores the built field in textFieldViewModelBase as a side effect, which later
        // enabled-state and return-key calls rely on.
        textFieldViewModelBase = TextFieldViewModelBase.builder()
                .placeholderText(stringSource.get(LocalizedString.SHOPPING_LIST_CREATE_NEW_LIST))
                .text("")
                .startImage(PelranexImageResource.ICON_LIST_ADD)
                .returnKeyType(ReturnKeyType.DONE)
                .maximumLength(30)
                .build();

        final TextInputViewModel.Context context = new TextInputViewModel.Context().withTextField(textFieldViewModelBase);

        // The cast throws ClassCastException if the factory builds an object that is not a
        // TextInputViewModelImpl.
        return (TextInputViewModelImpl)viewModelFactory.getViewModel(TextInputViewModel.class, TextInputViewModel.Context.class, context);
    }

    /**
     * Compares only the entered name text, using Objects.equals so two null texts match. Any
     * object not of this Impl class, including other cell subclasses, counts as different.
     */
    @Override
    public boolean hasEqualContent(@Nonnull final Object o) {
        if (o instanceof CreateShoppingListCellViewModelImpl) {
           final CreateShoppingListCellViewModelImpl other = (CreateShoppingListCellViewModelImpl)o;
           return Objects.equals(getName().getText(), other.getName().getText());
        }
        return false;
    }

    /**
     * Hands the action to the text field as its return-key handler.
     */
    public void setOnTapReturnAction(final ActionImpl returnKeyTapped) {
        textFieldViewModelBase.setReturnKeyTapped(returnKeyTapped);
    }

    // The enabled state lives on the underlying text field rather than in this view model's fields.
    @Nonnull
    @Override
    public Boolean isEnabled() {
        return textFieldViewModelBase.isEnabled();
    }

    @Override
    public void setIsEnabled(@Nonnull final Boolean isEnabled) {
        textFieldViewModelBase.setIsEnabled(isEnabled);
    }

    /**
     * Returns the constant whatever value setIdentifier or a transaction stored in the identifier
     * field.
     */
    @Nonnull
    @Override
    public Object getIdentifier() {
        return CREATE_SHOPPING_LIST_CELL_IDENTIFIER;
    }
}
