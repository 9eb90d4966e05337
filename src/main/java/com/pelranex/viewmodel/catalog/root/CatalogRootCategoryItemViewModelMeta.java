/*
 * Describes the four bindable properties of a root category tile by name, getter and setter. They
 * sit in one shared read-only list that is passed to the base meta class.
 */
package com.pelranex.viewmodel.catalog.root;

import com.mirego.scratch.model.impl.SCRATCHBaseModelMeta;
import com.mirego.scratch.viewmodel.PropertyField;
import com.mirego.scratch.viewmodel.components.image.ImageViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;
import com.pelranex.viewmodel.components.ItemAction;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CatalogRootCategoryItemViewModelMeta extends SCRATCHBaseModelMeta<CatalogRootCategoryItemViewModelBase> {
    public final static PropertyField<ImageViewModel> icon = new PropertyField<>("icon", "getIcon", "setIcon", ImageViewModel.class);
    public final static PropertyField<LabelViewModel> name = new PropertyField<>("name", "getName", "setName", LabelViewModel.class);
    public final static PropertyField<ItemAction> tapAction = new PropertyField<>("tapAction", "getTapAction", "setTapAction", ItemAction.class);
    /**
     * Typed Object, matching the identifier that ComparableViewModel returns.
     */
    public final static PropertyField<Object> identifier = new PropertyField<>("identifier", "getIdentifier", "setIdentifier", Object.class);
    /**
     * A fixed, read-only list shared by all instances, in the order given here.
     */
    public final static List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(
            icon,
            name,
            tapAction,
            identifier));

    /**
     * Both flags are passed to the base class unchanged, together with the field list.
     */
    public CatalogRootCategoryItemViewModelMeta(CatalogRootCategoryItemViewModelBase model, boolean observable, boolean copyIntegrityEnabled) {
        super(model, observable, copyIntegrityEnabled, propertyFields);
    }
}
