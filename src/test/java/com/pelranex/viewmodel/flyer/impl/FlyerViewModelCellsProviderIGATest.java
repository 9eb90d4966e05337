/*
 * Builds the flyer cells provider over a stub controller that emits a single flyers state, and
 * reads the layout the provider emits synchronously. Its other dependencies are proxies that
 * return null, except that string methods return their key's name. Each test then checks the
 * sections and cells that the state produces.
 */
package com.pelranex.viewmodel.flyer.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.scratch.core.connectivity.SCRATCHConnectivityService;
import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHObservables;
import com.mirego.scratch.core.event.SCRATCHStateData;
import com.mirego.scratch.core.operation.SCRATCHError;
import com.mirego.scratch.viewmodel.factory.ViewModelsFactory;
import com.pelranex.controller.AnalyticsController;
import com.pelranex.controller.FlyerController;
import com.pelranex.controller.viewdata.CallbackResultViewData;
import com.pelranex.controller.viewdata.FlippAnnotationViewData;
import com.pelranex.controller.viewdata.FlyerViewData;
import com.pelranex.controller.viewdata.impl.FlyerViewDataImpl;
import com.pelranex.model.overture.FlyersResponseOverture;
import com.pelranex.viewmodel.components.grid.GridSectionViewModel;
import com.pelranex.viewmodel.flyer.FlyerViewModelCellsProvider.FlyerViewModelLayout;
import com.pelranex.viewmodel.flyer.cells.EmptyFlyersCellViewModel;
import com.pelranex.viewmodel.flyer.cells.FlyerCellViewModel;
import com.pelranex.viewmodel.flyer.cells.PersonalizedFlyerHeaderCell;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The flyer tab's cells: the store's first flyer as the header, the others below it, and the
 * empty-flyers cell when there are none or they cannot be loaded.
 */
public class FlyerViewModelCellsProviderIGATest {

    @Test
    public void theFirstFlyerIsTheHeaderAndTheOthersFollowIt() {
        // Two flyers: the first becomes the header and the second goes into an items section.
        FlyerViewModelLayout layout = layoutOf(SCRATCHStateData.createSuccess(Arrays.asList(flyer(1, "Weekly flyer"), flyer(2, "Bakery flyer"))), false);

        List<GridSectionViewModel> sections = layout.fullscreenSections();
        assertEquals(2, sections.size());
        assertEquals(GridSectionViewModel.Type.HEADER, sections.get(0).getType());
        // The header's first cell carries the first flyer, and its name appears as the display
        // name.
        PersonalizedFlyerHeaderCell header = (PersonalizedFlyerHeaderCell) sections.get(0).getCells().get(0);
        assertEquals("Weekly flyer", header.getFlyerContentViewModel().getDisplayName().getText());
        // Visible because other flyers exist beyond the header.
        assertFalse(header.getMoreFlyersButton().isHidden());
        assertEquals(GridSectionViewModel.Type.ITEMS, sections.get(1).getType());
        // The header flyer is not repeated in the items section, so that section holds one cell.
        assertEquals(1, sections.get(1).getCells().size());
        assertEquals("Bakery flyer", ((FlyerCellViewModel) sections.get(1).getCells().get(0)).getDisplayName().getText());
    }

    @Test
    public void aSingleFlyerIsTheHeaderAloneWithoutTheMoreFlyersButton() {
        FlyerViewModelLayout layout = layoutOf(SCRATCHStateData.createSuccess(Collections.singletonList(flyer(1, "Weekly flyer"))), false);

        // With only one flyer there is a single section holding a single cell, and the more-flyers
        // button is hidden.
        assertEquals(1, layout.fullscreenSections().size());
        assertEquals(1, layout.fullscreenCells().size());
        assertTrue(((PersonalizedFlyerHeaderCell) layout.fullscreenCells().get(0)).getMoreFlyersButton().isHidden());
    }

    @Test
    public void aStoreWithoutFlyersShowsTheEmptyFlyersCell() {
        FlyerViewModelLayout layout = layoutOf(SCRATCHStateData.createSuccess(Collections.<FlyerViewData>emptyList()), false);

        // An empty list still yields exactly one cell, which is the empty-flyers cell.
        assertEquals(1, layout.fullscreenCells().size());
        assertTrue(layout.fullscreenCells().get(0) instanceof EmptyFlyersCellViewModel);
        // The same cell also opens the first section.
        assertTrue(layout.fullscreenSections().get(0).getCells().get(0) instanceof EmptyFlyersCellViewModel);
    }

    @Test
    public void flyersThatCannotBeLoadedShowTheEmptyFlyersCellAndKeepTheError() {
        // An error state with null data still yields a layout with the empty-flyers cell, and
        // layoutOf checks that the emitted state keeps the error.
        FlyerViewModelLayout layout = layoutOf(SCRATCHStateData.<List<FlyerViewData>, SCRATCHError>createWithError(new SCRATCHError(500, "down"), null), true);

        assertEquals(1, layout.fullscreenCells().size());
        assertTrue(layout.fullscreenCells().get(0) instanceof EmptyFlyersCellViewModel);
    }

    /** The provider's layout for the flyers the controller gives; checks whether it carries errors. */
    private static FlyerViewModelLayout layoutOf(SCRATCHStateData<List<FlyerViewData>> flyers, boolean withErrors) {
        // getFlyers emits the given state once; getAnnotations throws, so the test fails if the
        // flyer tab asks for annotations.
        FlyerController controller = new FlyerController() {
            @Override
            public SCRATCHObservable<SCRATCHStateData<List<FlyerViewData>>> getFlyers() {
                return SCRATCHObservables.just(flyers);
            }

            @Override
            public SCRATCHObservable<CallbackResultViewData<List<FlippAnnotationViewData>>> getAnnotations(FlyerViewData flyerViewData) {
                throw new AssertionError("The flyer tab reads no annotations");
            }
        };
        // The four other dependencies are proxies from fake.
        FlyerViewModelCellsProviderIGA provider = new FlyerViewModelCellsProviderIGA(controller, fake(AnalyticsController.class),
                fake(LocalizedStringSource.class), fake(SCRATCHConnectivityService.class), fake(ViewModelsFactory.class));
        Object[] last = new Object[1];
        // Keeps the last state delivered during subscribe; if none arrives, state is null and the
        // hasErrors call below throws.
        provider.cellsLayout().subscribe((token, state) -> last[0] = state);
        SCRATCHStateData<FlyerViewModelLayout> state = (SCRATCHStateData<FlyerViewModelLayout>) last[0];
        assertEquals(withErrors, state.hasErrors());
        return state.getData();
    }

    private static FlyerViewData flyer(int id, String name) {
        // Only the id and the name differ between flyers; the other constructor values are fixed.
        return new FlyerViewDataImpl(new FlyersResponseOverture.Flyer(id, "token-" + id, "http://flyers/", "1", name, "CURRENT", "2024-05-02", "2030-12-31"));
    }

    /** Does nothing; strings are their key's name. */
    @SuppressWarnings("unchecked")
    private static <T> T fake(Class<T> type) {
        // A method returning String gives back its first argument as text, so localized strings
        // equal their key's name; every other method returns null.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> method.getReturnType() == String.class ? String.valueOf(args[0]) : null);
    }
}
