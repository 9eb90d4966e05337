/*
 * Declares the observable properties of a grid view model (sections, cells, paging flags and the
 * load-more action) and gathers them into one list. The constructor hands that list, together with
 * the model, to the base meta class. Each PropertyField gives the property name, its getter and
 * setter names, then the value class.
 */
package com.pelranex.viewmodel.components.grid;

import com.mirego.scratch.model.impl.SCRATCHBaseModelMeta;
import com.mirego.scratch.viewmodel.PropertyField;
import com.mirego.scratch.viewmodel.components.control.action.Action;
import com.pelranex.viewmodel.ComparableViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class GridViewModelMeta extends SCRATCHBaseModelMeta<GridViewModelBase> {
    /**
     * List.class is the raw class, so the element types are checked by the compiler only.
     */
    public static final PropertyField<List<GridSectionViewModel>> sections = new PropertyField<>("sections", "getSections", "setSections", List.class);
    public static final PropertyField<List<ComparableViewModel>> cells = new PropertyField<>("cells", "getCells", "setCells", List.class);
    public static final PropertyField<Boolean> hasMore = new PropertyField<>("hasMore", "hasMore", "setHasMore", Boolean.class);
    public static final PropertyField<Boolean> isLoadingMoreData = new PropertyField<>("isLoadingMoreData", "isLoadingMoreData", "setIsLoadingMoreData", Boolean.class);
    public static final PropertyField<Action> loadMoreAction = new PropertyField<>("loadMoreAction", "getLoadMoreAction", "setLoadMoreAction", Action.class);

    /**
     * Must stay below the fields, because static initializers run in text order; moved above them,
     * this list would hold nulls.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(
        sections,
        cells,
        hasMore,
        isLoadingMoreData,
        loadMoreAction
    ));

    public GridViewModelMeta(GridViewModelBase gridViewModel, boolean trackChanges, boolean sendChangesNotification) {
        super(gridViewModel, trackChanges, sendChangesNotification, propertyFields);
    }

}
