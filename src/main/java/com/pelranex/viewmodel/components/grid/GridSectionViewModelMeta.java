/*
 * Declares the keys under which grid section properties are stored: each PropertyField pairs a
 * field name with its getter name, setter name and value class. propertyFields lists all three in
 * declaration order for the base meta constructor.
 */
package com.pelranex.viewmodel.components.grid;

import com.mirego.scratch.model.impl.SCRATCHBaseModelMeta;
import com.mirego.scratch.viewmodel.PropertyField;
import com.pelranex.viewmodel.ComparableViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class GridSectionViewModelMeta extends SCRATCHBaseModelMeta<GridSectionViewModelBase> {
    public static final PropertyField<String> identifier = new PropertyField<>("identifier", "getIdentifier", "setIdentifier", String.class);
    /**
     * Passes the raw List.class, since a parameterized list type has no class literal.
     */
    public static final PropertyField<List<? extends ComparableViewModel>> cells = new PropertyField<>("cells", "getCells", "setCells", List.class);
    public static final PropertyField<GridSectionViewModel.Type> type = new PropertyField<>("type", "getType", "setType", GridSectionViewModel.Type.class);

    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(
        identifier,
        cells,
        type
    ));

    public GridSectionViewModelMeta(GridSectionViewModelBase gridSectionViewModel, boolean trackChanges, boolean sendChangesNotification) {
        // The two flags are forwarded unchanged, together with the shared property list.
        super(gridSectionViewModel, trackChanges, sendChangesNotification, propertyFields);
    }

}
