package com.pelranex.defaults;

import com.pelranex.viewmodel.components.grid.GridViewModelBase;

import java.util.Map;

/**
 * Default value of a grid field: a new grid with no sections and no cells.
 */
public class DefaultEmptyGridViewModelValue {

    public <T> T provide(Class<T> type, Map<String, Object> properties) {
        return type.cast(GridViewModelBase.builder().build());
    }
}
