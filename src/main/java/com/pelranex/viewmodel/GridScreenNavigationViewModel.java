package com.pelranex.viewmodel;

import com.pelranex.viewmodel.components.grid.GridViewModel;
import com.pelranex.viewmodel.components.gridError.GridErrorViewModel;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A screen made of one grid, with an optional error view shown in its place.
 */
public abstract class GridScreenNavigationViewModel<N> extends ScreenNavigationViewModel<N> {

    @Nonnull
    public abstract GridViewModel getGrid();

    @Nullable
    public abstract GridErrorViewModel getGridErrorView();
}
