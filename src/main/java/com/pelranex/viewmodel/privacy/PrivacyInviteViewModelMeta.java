/*
 * Describes the view model's fields as PropertyField keys: each constant names a field, its getter
 * and setter and its value type. PrivacyInviteViewModelBase uses these constants to read and write
 * every value. The unmodifiable propertyFields list gathers all eleven in declaration order and is
 * handed to SCRATCHBaseModelMeta whenever a meta instance is created.
 */
package com.pelranex.viewmodel.privacy;

import com.mirego.scratch.model.impl.SCRATCHBaseModelMeta;
import com.mirego.scratch.viewmodel.PropertyField;
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.mirego.scratch.viewmodel.components.dialog.DialogViewModel;
import com.mirego.scratch.viewmodel.components.image.ImageViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PrivacyInviteViewModelMeta extends SCRATCHBaseModelMeta<PrivacyInviteViewModelBase> {

  /**
   * Arguments are field name, getter name, setter name and value class; the names given match the
   * methods in PrivacyInviteViewModelBase.
   */
  public static final PropertyField<ImageViewModel> logo = new PropertyField<>("logo", "getLogo", "setLogo", ImageViewModel.class);

  public static final PropertyField<LabelViewModel> privacyTitle = new PropertyField<>("privacyTitle", "getPrivacyTitle", "setPrivacyTitle", LabelViewModel.class);

  public static final PropertyField<LabelViewModel> content = new PropertyField<>("content", "getContent", "setContent", LabelViewModel.class);

  public static final PropertyField<ButtonViewModel> continueButton = new PropertyField<>("continueButton", "getContinueButton", "setContinueButton", ButtonViewModel.class);

  public static final PropertyField<ButtonViewModel> otherOptionsButton = new PropertyField<>("otherOptionsButton", "getOtherOptionsButton", "setOtherOptionsButton", ButtonViewModel.class);

  public static final PropertyField<ButtonViewModel> privacyPolicyButton = new PropertyField<>("privacyPolicyButton", "getPrivacyPolicyButton", "setPrivacyPolicyButton", ButtonViewModel.class);

  public static final PropertyField<DialogViewModel> dialog = new PropertyField<>("dialog", "getDialog", "setDialog", DialogViewModel.class);

  public static final PropertyField<String> title = new PropertyField<>("title", "getTitle", "setTitle", String.class);

  public static final PropertyField<String> subtitle = new PropertyField<>("subtitle", "getSubtitle", "setSubtitle", String.class);

  /**
   * The getter name is isLoading, not getIsLoading, matching the Boolean-style accessor in the
   * base class; isBlockingLoading follows the same pattern.
   */
  public static final PropertyField<Boolean> isLoading = new PropertyField<>("isLoading", "isLoading", "setIsLoading", Boolean.class);

  public static final PropertyField<Boolean> isBlockingLoading = new PropertyField<>("isBlockingLoading", "isBlockingLoading", "setIsBlockingLoading", Boolean.class);

  /**
   * A new field has to be both declared as a constant and appended here, since only this list
   * reaches the base meta.
   */
  public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(logo, 
      privacyTitle, 
      content, 
      continueButton, 
      otherOptionsButton, 
      privacyPolicyButton, 
      dialog, 
      title, 
      subtitle, 
      isLoading, 
      isBlockingLoading));

  /**
   * Passes the model instance, its two flags and the shared field list straight to the base meta.
   */
  public PrivacyInviteViewModelMeta(PrivacyInviteViewModelBase modelInstance, boolean isModelObservable, boolean isContextRequired) {
    super(modelInstance, isModelObservable, isContextRequired, propertyFields);
  }
}
