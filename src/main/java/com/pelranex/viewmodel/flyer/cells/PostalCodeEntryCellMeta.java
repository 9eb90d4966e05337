/*
 * Lists the six properties of the postal code entry cell: its title label, text field, locate-me
 * and done buttons, navigation delegate and identifier. Each entry gives the getter and setter
 * names and the value type, and the fixed list goes with the lazy-evaluation and comparison flags
 * to the base meta constructor.
 */
package com.pelranex.viewmodel.flyer.cells;

import com.mirego.scratch.model.impl.SCRATCHBaseModelMeta;
import com.mirego.scratch.viewmodel.PropertyField;
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.mirego.scratch.viewmodel.components.control.textfield.TextFieldViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PostalCodeEntryCellMeta extends SCRATCHBaseModelMeta<PostalCodeEntryCellBase> {
    public static final PropertyField<LabelViewModel> title = new PropertyField<>("title", "getTitle", "setTitle", LabelViewModel.class);
    public static final PropertyField<TextFieldViewModel> textField = new PropertyField<>("textField", "getTextField", "setTextField", TextFieldViewModel.class);
    public static final PropertyField<ButtonViewModel> locateMeButton = new PropertyField<>("locateMeButton", "getLocateMeButton", "setLocateMeButton", ButtonViewModel.class);
    public static final PropertyField<ButtonViewModel> doneButton = new PropertyField<>("doneButton", "getDoneButton", "setDoneButton", ButtonViewModel.class);
    /**
     * The navigation delegate is typed by the cell's own delegate interface,
     * PostalCodeEntryCellNavigationDelegate, which declares no methods.
     */
    public static final PropertyField<PostalCodeEntryCellNavigationDelegate> navigationDelegate = new PropertyField<>("navigationDelegate", "getNavigationDelegate", "setNavigationDelegate", PostalCodeEntryCellNavigationDelegate.class);
    /**
     * Typed as Object, so any value can serve as the identifier.
     */
    public static final PropertyField<Object> identifier = new PropertyField<>("identifier", "getIdentifier", "setIdentifier", Object.class);

    /**
     * This unmodifiable list keeps the order of the field declarations above, and every instance
     * of this meta shares it.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(
            Arrays.asList(
                    title,
                    textField,
                    locateMeButton,
                    doneButton,
                    navigationDelegate,
                    identifier
            )
    );

    public PostalCodeEntryCellMeta(PostalCodeEntryCellBase model, boolean lazyEval, boolean compareLazyValues) {
        super(model, lazyEval, compareLazyValues, propertyFields);
    }
}
