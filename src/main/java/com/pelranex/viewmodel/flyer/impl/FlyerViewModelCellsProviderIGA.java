/*
 * Turns the flyer controller's stream of flyer lists into grid layouts for the flyer screen.
 * cellsLayout maps each state through toLayout. A pending state stays pending, and errors or no
 * flyers give one items section holding the empty-flyers cell. Otherwise the first flyer becomes a
 * header cell in its own section, and the rest become tappable flyer cells in a second section.
 * Each non-pending state also sets the base class's displayed flyer, to the header flyer or to
 * null.
 */
package com.pelranex.viewmodel.flyer.impl;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.scratch.core.SCRATCHCollectionUtils;
import com.mirego.scratch.core.connectivity.SCRATCHConnectivityService;
import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHStateData;
import com.mirego.scratch.viewmodel.factory.ViewModelsFactory;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.controller.AnalyticsController;
import com.pelranex.controller.FlyerController;
import com.pelranex.controller.viewdata.FlyerViewData;
import com.pelranex.viewmodel.ComparableViewModel;
import com.pelranex.viewmodel.components.grid.GridSectionViewModel;
import com.pelranex.viewmodel.components.grid.GridSectionViewModelBase;
import com.pelranex.viewmodel.flyer.cells.EmptyFlyersCellViewModelImpl;
import com.pelranex.viewmodel.flyer.cells.FlyerCellViewModelImpl;
import com.pelranex.viewmodel.flyer.cells.PersonalizedFlyerHeaderCell;
import com.pelranex.viewmodel.flyer.cells.PersonalizedFlyerHeaderCellImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The flyer screen of the IGA banner: the store's first flyer as the header, its other flyers
 * below; the empty-flyers cell when there are none or they cannot be loaded.
 */
@FieldsAndParametersAreNonnullByDefault
public class FlyerViewModelCellsProviderIGA extends FlyerViewModelCellsProviderBase {
    /**
     * The empty case reuses the flyers identifier for its single section.
     */
    private static final String HEADER_SECTION_IDENTIFIER = "FlyerHeader";
    private static final String FLYERS_SECTION_IDENTIFIER = "Flyers";

    private final FlyerController flyerController;
    private final LocalizedStringSource stringSource;

    public FlyerViewModelCellsProviderIGA(FlyerController flyerController, AnalyticsController analyticsController, LocalizedStringSource stringSource, SCRATCHConnectivityService connectivityService, ViewModelsFactory viewModelsFactory) {
        super(analyticsController, stringSource, connectivityService, viewModelsFactory);
        this.flyerController = flyerController;
        this.stringSource = stringSource;
    }

    @Override
    public SCRATCHObservable<SCRATCHStateData<FlyerViewModelLayout>> cellsLayout() {
        // Each emission of getFlyers is converted on its own, so a new flyer list gives a whole
        // new layout.
        return flyerController.getFlyers().map(this::toLayout);
    }

    private SCRATCHStateData<FlyerViewModelLayout> toLayout(SCRATCHStateData<List<FlyerViewData>> flyersState) {
        // A pending source gives a pending layout, with no cells and no change to the displayed
        // flyer.
        if (flyersState.isPending()) {
            return SCRATCHStateData.createPending();
        }
        List<FlyerViewData> flyers = flyersState.getData();
        // Null, empty and failed lists share one fallback, and the displayed flyer is cleared
        // first.
        if (flyersState.hasErrors() || SCRATCHCollectionUtils.isNullOrEmpty(flyers)) {
            setDisplayedFlyer(null);
            List<ComparableViewModel> cells = Collections.<ComparableViewModel>singletonList(new EmptyFlyersCellViewModelImpl(stringSource));
            List<GridSectionViewModel> sections = Collections.<GridSectionViewModel>singletonList(section(FLYERS_SECTION_IDENTIFIER, GridSectionViewModel.Type.ITEMS, cells));
            // The same sections and cells lists are passed twice, with null as the last argument.
            FlyerViewModelLayout layout = new FlyerViewModelLayoutImpl(sections, cells, sections, cells, null);
            // The errors go on with the fallback layout, so the screen can tell of them.
            return flyersState.hasErrors()
                    ? SCRATCHStateData.createWithErrors(flyersState.getErrors(), layout)
                    : SCRATCHStateData.createSuccess(layout);
        }

        // The list is known to be non-empty here, so index 0 exists.
        FlyerViewData headerFlyer = flyers.get(0);
        setDisplayedFlyer(headerFlyer);

        // The more button shows only when there is a second flyer: with three flyers it is
        // visible, and two flyer cells follow.
        PersonalizedFlyerHeaderCell headerCell = new PersonalizedFlyerHeaderCellImpl(stringSource,
                new PersonalizedFlyerHeaderCell.Context().withFlyer(headerFlyer).withMoreButtonVisible(flyers.size() > 1),
                getFlyerTapAction(headerFlyer),
                flyerNavigationProxy);

        List<ComparableViewModel> flyerCells = new ArrayList<>();
        // subList(1, size) skips the header flyer; for a single flyer it is empty and no cell is
        // built.
        for (FlyerViewData flyer : flyers.subList(1, flyers.size())) {
            FlyerCellViewModelImpl flyerCell = new FlyerCellViewModelImpl(flyer);
            flyerCell.setTapAction(getFlyerTapAction(flyer));
            flyerCells.add(flyerCell);
        }

        // The flat cell list puts the header first, then the flyer cells in list order.
        List<ComparableViewModel> cells = new ArrayList<>();
        cells.add(headerCell);
        cells.addAll(flyerCells);

        List<GridSectionViewModel> sections = new ArrayList<>();
        sections.add(section(HEADER_SECTION_IDENTIFIER, GridSectionViewModel.Type.HEADER, Collections.<ComparableViewModel>singletonList(headerCell)));
        // With one flyer the layout has only the header section, since an empty items section is
        // not added.
        if (!flyerCells.isEmpty()) {
            sections.add(section(FLYERS_SECTION_IDENTIFIER, GridSectionViewModel.Type.ITEMS, flyerCells));
        }
        return SCRATCHStateData.createSuccess(new FlyerViewModelLayoutImpl(sections, cells, sections, cells, null));
    }

    /**
     * Builds a grid section from its identifier, type and cells.
     */
    private static GridSectionViewModel section(String identifier, GridSectionViewModel.Type type, List<ComparableViewModel> cells) {
        return GridSectionViewModelBase.builder()
                .identifier(identifier)
                .type(type)
                .cells(cells)
                .build();
    }
}
