/*
 * Describes the five properties of the login-invite cell to the SCRATCH model base. Each
 * PropertyField pairs a property name with its getter name, setter name and value type. The
 * constructor hands the model and the shared field list to SCRATCHBaseModelMeta.
 */
package com.pelranex.viewmodel.shoppinglist.cell;

import com.mirego.scratch.model.impl.SCRATCHBaseModelMeta;
import com.mirego.scratch.viewmodel.PropertyField;
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.mirego.scratch.viewmodel.components.image.ImageViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class LoginInviteCellViewModelMeta extends SCRATCHBaseModelMeta<LoginInviteCellViewModelBase>
{
    /**
     * Getter and setter names are plain strings, so they must be kept in step with the base
     * class's methods by hand.
     */
    public static final PropertyField<ImageViewModel> icon = new PropertyField<>("icon", "getIcon", "setIcon", ImageViewModel.class);
    public static final PropertyField<LabelViewModel> title = new PropertyField<>("title", "getTitle", "setTitle", LabelViewModel.class);
    public static final PropertyField<LabelViewModel> description = new PropertyField<>("description", "getDescription", "setDescription", LabelViewModel.class);
    public static final PropertyField<ButtonViewModel> signInButton = new PropertyField<>("signInButton", "getSignInButton", "setSignInButton", ButtonViewModel.class);
    /**
     * Typed as Object so any identity value fits; the implementation stores a constant string.
     */
    public static final PropertyField<Object> identifier = new PropertyField<>("identifier", "getIdentifier", "setIdentifier", Object.class);

    /**
     * One static, unmodifiable list shared by every meta instance. A new property needs both a
     * field above and an entry here.
     */
    public static final List<? extends PropertyField> propertyFields =
            Collections.unmodifiableList(Arrays.asList(
                    icon,
                    title,
                    description,
                    signInButton,
                    identifier
            ));

    /**
     * The two flags are passed to the base unchanged.
     */
    public LoginInviteCellViewModelMeta(LoginInviteCellViewModelBase model, boolean validate, boolean isChainable)
    {
        super(model, validate, isChainable, propertyFields);
    }
}
