/*
 * Describes the two fields of EmailOptInItemViewModelBase. Each PropertyField carries its key,
 * getter and setter names, and value type. The model reads and writes through these constants, and
 * the list passes them to the base meta class.
 */
package com.pelranex.viewmodel.home.emailoptin;

import com.mirego.scratch.model.impl.SCRATCHBaseModelMeta;
import com.mirego.scratch.viewmodel.PropertyField;
import com.mirego.scratch.viewmodel.components.image.ImageViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class EmailOptInItemViewModelMeta extends SCRATCHBaseModelMeta<EmailOptInItemViewModelBase> {
	public static final PropertyField<ImageViewModel> icon = new PropertyField<>("icon", "getIcon", "setIcon", ImageViewModel.class);
	public static final PropertyField<LabelViewModel> title = new PropertyField<>("title", "getTitle", "setTitle", LabelViewModel.class);

    /**
     * Both fields in declaration order, wrapped so the shared static list cannot be changed.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(
            icon, title
    ));

    /**
     * Passes the instance and both flags through unchanged, together with this model's field list.
     */
    public EmailOptInItemViewModelMeta(EmailOptInItemViewModelBase instance, boolean hasBeenUpdated, boolean hasBeenCrashedAndRecovered) {
        super(instance, hasBeenUpdated, hasBeenCrashedAndRecovered, propertyFields);
    }
}
