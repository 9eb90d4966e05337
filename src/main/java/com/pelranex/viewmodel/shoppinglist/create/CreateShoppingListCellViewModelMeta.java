/*
 * Describes the four properties of the create-list cell to the SCRATCH model base: the name input,
 * enabled and hidden flags, and an identifier. The constructor passes the model and the fixed
 * field list to SCRATCHBaseModelMeta.
 */
package com.pelranex.viewmodel.shoppinglist.create;

import com.mirego.scratch.model.impl.SCRATCHBaseModelMeta;
import com.mirego.scratch.viewmodel.PropertyField;
import com.pelranex.viewmodel.textfield.TextInputViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CreateShoppingListCellViewModelMeta extends SCRATCHBaseModelMeta<CreateShoppingListCellViewModelBase>
{
    /**
     * Typed as TextInputViewModel, so the name is entered text rather than a label.
     */
    public static final PropertyField<TextInputViewModel> name = new PropertyField<>("name", "getName", "setName", TextInputViewModel.class);
    /**
     * Boolean properties use an "is" getter, not "get".
     */
    public static final PropertyField<Boolean> isEnabled = new PropertyField<>("isEnabled", "isEnabled", "setIsEnabled", Boolean.class);
    /**
     * Same "is" getter rule as isEnabled.
     */
    public static final PropertyField<Boolean> isHidden = new PropertyField<>("isHidden", "isHidden", "setIsHidden", Boolean.class);
    public static final PropertyField<Object> identifier = new PropertyField<>("identifier", "getIdentifier", "setIdentifier", Object.class);

    /**
     * Static and unmodifiable, shared by every meta instance. A new property needs both a field
     * and an entry here.
     */
    public static final List<? extends PropertyField> propertyFields =
            Collections.unmodifiableList(Arrays.asList(
                    name,
                    isEnabled,
                    isHidden,
                    identifier
            ));

    /**
     * validate and isChainable pass through unchanged.
     */
    public CreateShoppingListCellViewModelMeta(CreateShoppingListCellViewModelBase model, boolean validate, boolean isChainable)
    {
        super(model, validate, isChainable, propertyFields);
    }
}
