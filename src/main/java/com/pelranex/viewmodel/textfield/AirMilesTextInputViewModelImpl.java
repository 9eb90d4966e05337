/*
 * Connects a concrete text field to the Air Miles view model. build takes the field from the
 * Context, creates a hidden validity icon, subscribes to text changes and registers focus actions,
 * then stores both in one transaction. Each non-null text change re-validates the number and
 * updates the icon and isAirMilesNumberValid, and focus toggles edit mode and the placeholder.
 * Text and enabled state live on the text field itself, so build must run before those getters and
 * setters are used.
 */
package com.pelranex.viewmodel.textfield;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.core.event.SCRATCHObservableNullSafeCallbackWithWeakParent;
import com.mirego.scratch.viewmodel.components.control.action.ActionImpl;
import com.mirego.scratch.viewmodel.components.control.textfield.TextFieldViewModelBase;
import com.mirego.scratch.viewmodel.components.control.textfield.TextFieldViewModelMeta;
import com.mirego.scratch.viewmodel.components.image.ImageViewModelBase;
import com.mirego.scratch.viewmodel.factory.ViewModelFactory;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.core.LocalizedString;
import com.pelranex.resources.PelranexImageResource;
import com.pelranex.util.AirMilesUtil;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@FieldsAndParametersAreNonnullByDefault
public class AirMilesTextInputViewModelImpl extends AirMilesTextInputViewModelBase
        implements ViewModelFactory<AirMilesTextInputViewModel, AirMilesTextInputViewModel.Context> {

    private TextFieldViewModelBase textField;
    private ImageViewModelBase validityImage;
    private final LocalizedStringSource stringSource;

    /**
     * Defaults are applied at construction, so edit mode, enabled and hidden hold values even
     * before build runs.
     */
    public AirMilesTextInputViewModelImpl(LocalizedStringSource stringSource) {
        this.stringSource = stringSource;
        applyDefaults();
    }

    /**
     * Precondition: context.textField is non-null. The icon is built before subscribing because
     * every text event updates validityImage. Each focus action receives this as its target and
     * calls back into the private handlers.
     */
    @Override
    public AirMilesTextInputViewModel build(Context context) {
        textField = context.textField;
        validityImage = buildValidityImage();
        textField.observeOne(TextFieldViewModelMeta.text).subscribe(textChangeObservable());
        textField.setFocusGained(new ActionImpl<AirMilesTextInputViewModelImpl>(this) {
            @Override
            protected void perform(AirMilesTextInputViewModelImpl impl) {
                impl.handleFocus();
            }
        });
        textField.setFocusLost(new ActionImpl<AirMilesTextInputViewModelImpl>(this) {
            @Override
            protected void perform(AirMilesTextInputViewModelImpl impl) {
                impl.handleLostFocus();
            }
        });

        startTransaction()
                .textField(textField)
                .validityImage(validityImage)
                .apply();
        return this;
    }

    /**
     * Reads the text field directly rather than the stored text field, so the value follows the
     * widget.
     */
    @Nullable
    @Override
    public String getText() {
        return textField.getText();
    }

    @Override
    public void setText(@Nullable String text) {
        textField.setText(text);
    }

    @Nonnull
    @Override
    public Boolean isEnabled() {
        return textField.isEnabled();
    }

    /**
     * Writes the enabled state to the text field, not to the stored isEnabled field that
     * applyDefaults set; isEnabled above reads it back from the same place.
     */
    @Override
    public void setIsEnabled(Boolean isEnabled) {
        textField.setIsEnabled(isEnabled);
    }

    /**
     * Assigns the field as well as returning it. The icon starts hidden so that nothing shows
     * before the first validation.
     */
    private ImageViewModelBase buildValidityImage() {
        this.validityImage = ImageViewModelBase.builder()
                .isHidden(true)
                .build();
        return validityImage;
    }

    private void updateValidityImage(@Nullable PelranexImageResource resource) {
        // A null resource hides the icon; otherwise the valid/invalid icon is shown.
        if (resource != null) {
            // The resource is left unchanged when hiding, so the previous icon stays set but is
            // not visible.
            validityImage.setImageResource(resource);
        }
        validityImage.setIsHidden(resource == null);

    }

    /**
     * Registered with subscriptionManager() and given this as its parent. Null text is not
     * forwarded, so validateAirMilesNumber never receives null.
     */
    private SCRATCHObservableNullSafeCallbackWithWeakParent<String, AirMilesTextInputViewModelImpl> textChangeObservable() {
        return new SCRATCHObservableNullSafeCallbackWithWeakParent<String, AirMilesTextInputViewModelImpl>(subscriptionManager(), this) {
            @Override
            protected void onNonNullEvent(String text, AirMilesTextInputViewModelImpl parent) {
                parent.validateAirMilesNumber(text);
            }
        };
    }

    /**
     * There are three outcomes. Eleven characters that pass AirMilesUtil.isValidCardNumber show
     * the valid icon and set valid to true. Eleven characters that fail show the invalid icon. Any
     * other length, for example ten characters while still typing, hides the icon. Both non-valid
     * cases set valid to false.
     */
    private void validateAirMilesNumber(String text) {
        if (AirMilesUtil.isValidCardNumber(text) && text.length() == 11) {
            updateValidityImage(PelranexImageResource.ICON_VALID_AIR_MILES);
            setIsAirMilesNumberValid(true);
        } else {
            if (text.length() == 11) {
                updateValidityImage(PelranexImageResource.ICON_INVALID_AIR_MILES);
            } else {
                updateValidityImage(null);
            }
            setIsAirMilesNumberValid(false);
        }
    }

    /**
     * Entering the field always turns on edit mode and clears the placeholder.
     */
    private void handleFocus() {
        setIsEditMode(true);
        textField.setPlaceholderText("");
    }

    /**
     * Edit mode stays on only if the text is not blank. For empty or whitespace-only text, edit
     * mode turns off and the localized placeholder is shown again.
     */
    private void handleLostFocus() {
        boolean isEditing = SCRATCHStringUtils.isNotBlank(getText());
        setIsEditMode(isEditing);
        textField.setPlaceholderText(isEditing ? "" : stringSource.get(LocalizedString.AIR_MILES_PLACEHOLDER));
    }
}
