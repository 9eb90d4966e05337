/*
 * Describes the seven properties of the Air Miles number input to the SCRATCH model base. These
 * are the text field, a validity image, the entered text and four boolean flags. Each
 * PropertyField pairs a property name with its getter and setter names and its type. The
 * constructor passes the model, its two flags and the shared list to SCRATCHBaseModelMeta.
 */
package com.pelranex.viewmodel.textfield;

import com.mirego.scratch.model.impl.SCRATCHBaseModelMeta;
import com.mirego.scratch.viewmodel.PropertyField;
import com.mirego.scratch.viewmodel.components.control.textfield.TextFieldViewModel;
import com.mirego.scratch.viewmodel.components.image.ImageViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AirMilesTextInputViewModelMeta extends SCRATCHBaseModelMeta<AirMilesTextInputViewModelBase> {
    public static final PropertyField<TextFieldViewModel> textField = new PropertyField<>("textField", "getTextField", "setTextField", TextFieldViewModel.class);
    public static final PropertyField<ImageViewModel> validityImage = new PropertyField<>("validityImage", "getValidityImage", "setValidityImage", ImageViewModel.class);
    /**
     * The entered text is a String property of its own, separate from the text field view model.
     */
    public static final PropertyField<String> text = new PropertyField<>("text", "getText", "setText", String.class);
    /**
     * This flag and the three after it use "is" getters, not "get", as the base class expects for
     * booleans.
     */
    public static final PropertyField<Boolean> isAirMilesNumberValid = new PropertyField<>("isAirMilesNumberValid", "isAirMilesNumberValid", "setIsAirMilesNumberValid", Boolean.class);
    public static final PropertyField<Boolean> isEditMode = new PropertyField<>("isEditMode", "isEditMode", "setIsEditMode", Boolean.class);
    public static final PropertyField<Boolean> isEnabled = new PropertyField<>("isEnabled", "isEnabled", "setIsEnabled", Boolean.class);
    public static final PropertyField<Boolean> isHidden = new PropertyField<>("isHidden", "isHidden", "setIsHidden", Boolean.class);

    /**
     * Static and unmodifiable, so every meta instance shares this list. Adding a property means
     * adding both a field above and an entry here.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(
            Arrays.asList(
                    textField,
                    validityImage,
                    text,
                    isAirMilesNumberValid,
                    isEditMode,
                    isEnabled,
                    isHidden
            )
    );

    /**
     * lazyEval and compareLazyValues are passed to the base unchanged, in the same positions as
     * the model and field list around them.
     */
    public AirMilesTextInputViewModelMeta(AirMilesTextInputViewModelBase model, boolean lazyEval, boolean compareLazyValues) {
        super(model, lazyEval, compareLazyValues, propertyFields);
    }
}
