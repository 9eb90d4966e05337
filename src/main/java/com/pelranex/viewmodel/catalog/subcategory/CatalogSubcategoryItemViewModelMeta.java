/*
 * Declares the four observable properties of a sub-category row: name, product count, tap action
 * and identifier. For each it gives the getter name, setter name and value type that the SCRATCH
 * model base uses. It passes them to the base meta as one shared, unmodifiable list.
 */
package com.pelranex.viewmodel.catalog.subcategory;

import com.mirego.scratch.model.impl.SCRATCHBaseModelMeta;
import com.mirego.scratch.viewmodel.PropertyField;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;
import com.pelranex.viewmodel.components.ItemAction;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CatalogSubcategoryItemViewModelMeta extends SCRATCHBaseModelMeta<CatalogSubcategoryItemViewModelBase> {
    public final static PropertyField<LabelViewModel> name = new PropertyField<>("name", "getName", "setName", LabelViewModel.class);
    public final static PropertyField<LabelViewModel> productCount = new PropertyField<>("productCount", "getProductCount", "setProductCount", LabelViewModel.class);
    /**
     * Declared with the raw ItemAction class because a class literal cannot carry a generic
     * argument; the rows actually hold ItemAction<Object>.
     */
    public final static PropertyField<ItemAction> tapAction = new PropertyField<>("tapAction", "getTapAction", "setTapAction", ItemAction.class);
    /**
     * The sub-category screen fills this with SELECT_ALL_IDENTIFIER for the first row, or with a
     * sub-category's internal name for each other row.
     */
    public final static PropertyField<Object> identifier = new PropertyField<>("identifier", "getIdentifier", "setIdentifier", Object.class);
    public final static List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(
            name,
            productCount,
            tapAction,
            identifier));

    /**
     * Both flags go to the base constructor unchanged, together with the shared list.
     */
    public CatalogSubcategoryItemViewModelMeta(CatalogSubcategoryItemViewModelBase model, boolean observable, boolean copyIntegrityEnabled) {
        super(model, observable, copyIntegrityEnabled, propertyFields);
    }
}
