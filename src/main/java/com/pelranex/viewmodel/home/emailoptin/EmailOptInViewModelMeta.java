/*
 * Declares the property metadata for EmailOptInViewModelBase. Each PropertyField pairs a property
 * name with its getter name, setter name and value class, and propertyFields gathers all eleven
 * into one unmodifiable list. The constructor hands that shared list to SCRATCHBaseModelMeta
 * together with the validation and active flags.
 */
package com.pelranex.viewmodel.home.emailoptin;

import com.mirego.scratch.model.impl.SCRATCHBaseModelMeta;
import com.mirego.scratch.viewmodel.PropertyField;
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.mirego.scratch.viewmodel.components.dialog.DialogViewModel;
import com.mirego.scratch.viewmodel.components.image.ImageViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class EmailOptInViewModelMeta extends SCRATCHBaseModelMeta<EmailOptInViewModelBase> {
    public static final PropertyField<LabelViewModel> headerTitle = new PropertyField<>("headerTitle", "getHeaderTitle", "setHeaderTitle", LabelViewModel.class);
    public static final PropertyField<LabelViewModel> description = new PropertyField<>("description", "getDescription", "setDescription", LabelViewModel.class);
    public static final PropertyField<ImageViewModel> icon = new PropertyField<>("icon", "getIcon", "setIcon", ImageViewModel.class);
    /**
     * The value class is the raw List.class because the element type is erased at runtime, so any
     * check against this class cannot see the EmailOptInItemViewModel element type.
     */
    public static final PropertyField<List<EmailOptInItemViewModel>> contentItems = new PropertyField<>("contentItems", "getContentItems", "setContentItems", List.class);
    public static final PropertyField<ButtonViewModel> subscribeButton = new PropertyField<>("subscribeButton", "getSubscribeButton", "setSubscribeButton", ButtonViewModel.class);
    public static final PropertyField<ButtonViewModel> closeButton = new PropertyField<>("closeButton", "getCloseButton", "setCloseButton", ButtonViewModel.class);
    public static final PropertyField<DialogViewModel> dialog = new PropertyField<>("dialog", "getDialog", "setDialog", DialogViewModel.class);
    public static final PropertyField<String> title = new PropertyField<>("title", "getTitle", "setTitle", String.class);
    public static final PropertyField<String> subtitle = new PropertyField<>("subtitle", "getSubtitle", "setSubtitle", String.class);
    /**
     * The Boolean properties use isX getters and setIsX setters, so their name strings break from
     * the get/set pattern; renaming those accessors means updating these strings too.
     */
    public static final PropertyField<Boolean> isLoading = new PropertyField<>("isLoading", "isLoading", "setIsLoading", Boolean.class);
    public static final PropertyField<Boolean> isBlockingLoading = new PropertyField<>("isBlockingLoading", "isBlockingLoading", "setIsBlockingLoading", Boolean.class);
    /**
     * Adding a property needs both a new field above and an entry in this list, or the base meta
     * will not know about it.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(headerTitle, description, icon, contentItems, subscribeButton, closeButton, dialog, title, subtitle, isLoading, isBlockingLoading));

    /**
     * Every instance receives the same static list, so all metas describe the same eleven
     * properties.
     */
    public EmailOptInViewModelMeta(EmailOptInViewModelBase viewModel, boolean validationEnabled, boolean isActive) {
        super(viewModel, validationEnabled, isActive, propertyFields);
    }
}
