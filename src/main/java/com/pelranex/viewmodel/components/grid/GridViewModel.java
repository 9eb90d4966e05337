package com.pelranex.viewmodel.components.grid;

import com.mirego.scratch.viewmodel.components.control.action.Action;
import com.pelranex.viewmodel.ComparableViewModel;
import com.pelranex.viewmodel.ObservableViewModel;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A list screen's content: its sections, each holding cells, plus the paging state. cells holds
 * the cells of all sections.
 */
public abstract class GridViewModel implements ObservableViewModel {

    @Nonnull
    public abstract List<GridSectionViewModel> getSections();

    @Nonnull
    public abstract List<ComparableViewModel> getCells();

    @Nonnull
    public abstract Boolean hasMore();

    @Nonnull
    public abstract Boolean isLoadingMoreData();

    /**
     * Loads the next page, when the grid pages.
     */
    @Nullable
    public abstract Action getLoadMoreAction();
}
