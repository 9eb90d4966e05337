/*
 * Describes the eight observable properties of the personalized flyer view model as PropertyField
 * constants. Each constant gives the field name, getter name, setter name and value type, and the
 * meta hands the full list to the base model meta when it is constructed.
 */
package com.pelranex.viewmodel.flyer;

import com.mirego.scratch.model.impl.SCRATCHBaseModelMeta;
import com.mirego.scratch.viewmodel.PropertyField;
import com.mirego.scratch.viewmodel.components.dialog.DialogViewModel;
import com.pelranex.viewmodel.components.grid.GridViewModel;
import com.pelranex.viewmodel.flyer.cells.PersonalizedFlyerSplitContentViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PersonalizedFlyerViewModelMeta extends com.mirego.scratch.model.impl.SCRATCHBaseModelMeta<PersonalizedFlyerViewModelBase> {
    /**
     * Each constant pairs the property name with getter and setter method names; for the two
     * booleans the getter takes the is-form, for example isLoading rather than getIsLoading.
     */
    public static final PropertyField<GridViewModel> fullscreenGrid = new PropertyField("fullscreenGrid", "getFullscreenGrid", "setFullscreenGrid", GridViewModel.class);
    public static final PropertyField<PersonalizedFlyerSplitContentViewModel> splitFlyerContent = new PropertyField("splitFlyerContent", "getSplitFlyerContent", "setSplitFlyerContent", PersonalizedFlyerSplitContentViewModel.class);
    public static final PropertyField<GridViewModel> splitGrid = new PropertyField("splitGrid", "getSplitGrid", "setSplitGrid", GridViewModel.class);
    public static final PropertyField<DialogViewModel> dialog = new PropertyField("dialog", "getDialog", "setDialog", DialogViewModel.class);
    public static final PropertyField<String> title = new PropertyField("title", "getTitle", "setTitle", String.class);
    public static final PropertyField<String> subtitle = new PropertyField("subtitle", "getSubtitle", "setSubtitle", String.class);
    public static final PropertyField<Boolean> isLoading = new PropertyField("isLoading", "isLoading", "setIsLoading", Boolean.class);
    public static final PropertyField<Boolean> isBlockingLoading = new PropertyField("isBlockingLoading", "isBlockingLoading", "setIsBlockingLoading", Boolean.class);
    public static final List<? extends PropertyField> propertyFields;

    /**
     * Every instance shares the same static list, and the two flags pass through to the base meta
     * unchanged.
     */
    public PersonalizedFlyerViewModelMeta(PersonalizedFlyerViewModelBase model, boolean isUsingExtendedFields, boolean trackFieldChange) {
        super(model, isUsingExtendedFields, trackFieldChange, propertyFields);
    }

    static {
        // Runs after the static field initializers above, so the list holds all eight constants,
        // none of them null, in declaration order; the unmodifiable wrapper makes the shared list
        // read-only.
        propertyFields = Collections.unmodifiableList(Arrays.asList(fullscreenGrid, splitFlyerContent, splitGrid, dialog, title, subtitle, isLoading, isBlockingLoading));
    }
}
