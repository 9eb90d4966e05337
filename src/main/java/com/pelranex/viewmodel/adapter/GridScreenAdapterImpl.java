/*
 * Connects a content provider to a grid screen. On attach it subscribes to the provider's stream
 * of section states. Each state updates the screen's loading flag and, when it holds data,
 * replaces the grid's cells and sections. The subscription belongs to the given manager, so it
 * ends when that manager is cancelled.
 */
package com.pelranex.viewmodel.adapter;

import com.mirego.scratch.core.event.SCRATCHConsumer2;
import com.mirego.scratch.core.event.SCRATCHStateData;
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.viewmodel.ComparableViewModel;
import com.pelranex.viewmodel.GridScreenNavigationViewModel;
import com.pelranex.viewmodel.components.grid.GridSectionViewModel;
import com.pelranex.viewmodel.components.grid.GridViewModelBase;
import com.pelranex.viewmodel.provider.ScreenContentProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Each state of the provider's sections sets the screen's loading flag (on while pending) and, when
 * it carries sections, puts them and their cells in the screen's grid. Partial sections sent with
 * a pending or error state are shown too.
 */
@FieldsAndParametersAreNonnullByDefault
public class GridScreenAdapterImpl<N> implements GridScreenAdapter {

    private final GridScreenNavigationViewModel<N> viewModel;
    private final ScreenContentProvider<N> contentProvider;

    public GridScreenAdapterImpl(GridScreenNavigationViewModel<N> viewModel, ScreenContentProvider<N> contentProvider) {
        this.viewModel = viewModel;
        this.contentProvider = contentProvider;
    }

    @Override
    public void attach(SCRATCHSubscriptionManager subscriptionManager) {
        // The view model is passed as the parent, so the static consumer receives it on each
        // event.
        contentProvider.getSections().subscribe(subscriptionManager, viewModel, new SectionsConsumer<N>());
    }

    private static class SectionsConsumer<N> implements SCRATCHConsumer2<SCRATCHStateData<List<GridSectionViewModel>>, GridScreenNavigationViewModel<N>> {
        @Override
        public void accept(SCRATCHStateData<List<GridSectionViewModel>> sectionsState, GridScreenNavigationViewModel<N> viewModel) {
            // Set before the data check, so the loading flag follows every state, including states
            // with no data.
            viewModel.setIsLoading(sectionsState.isPending());

            List<GridSectionViewModel> sections = sectionsState.getData();
            // A state without data leaves the grid as it was.
            if (sections == null) {
                return;
            }
            // Flattens the sections in order into one list. Example: sections of 2 and 3 cells
            // give 5 cells, starting with the first section's.
            List<ComparableViewModel> cells = new ArrayList<>();
            for (GridSectionViewModel section : sections) {
                cells.addAll(section.getCells());
            }
            // The cast requires the screen's grid to be a GridViewModelBase; any other grid throws
            // ClassCastException here.
            GridViewModelBase grid = (GridViewModelBase) viewModel.getGrid();
            grid.setCells(cells);
            // Cells are set before sections. The sections list is copied, so later changes to the
            // provider's list do not change the grid's.
            grid.setSections(new ArrayList<>(sections));
        }
    }
}
