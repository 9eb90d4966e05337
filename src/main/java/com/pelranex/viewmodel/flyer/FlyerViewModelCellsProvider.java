/*
 * Declares the source of the personalised flyer grid: a stream of layout states, a call that
 * tracks the display, and setters that hand in the screen delegate and the proxies that forward
 * cell navigation. A layout gives sections and cells for the full-screen and split-screen grids,
 * plus optional split-screen content.
 */
package com.pelranex.viewmodel.flyer;

import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHStateData;
import com.mirego.scratch.viewmodel.ViewModel;
import com.pelranex.viewmodel.ComparableViewModel;
import com.pelranex.viewmodel.components.grid.GridSectionViewModel;
import com.pelranex.viewmodel.flyer.cells.PersonalizedFlyerHeaderCellNavigationDelegateProxy;
import com.pelranex.viewmodel.flyer.cells.PostalCodeEntryCellNavigationDelegateProxy;
import com.pelranex.viewmodel.product.cells.ProductCellNavigationDelegateProxy;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Builds the personalised flyer screen's cells, for the full-screen and the split-screen layouts.
 */
public interface FlyerViewModelCellsProvider {

    /**
     * Pending while loading, then the layout (and any error).
     */
    SCRATCHObservable<SCRATCHStateData<FlyerViewModelLayout>> cellsLayout();

    /**
     * Tracks the display of the flyer shown.
     */
    void trackFlyerDisplayed();

    /**
     * Each of the four setters accepts null.
     */
    void setScreenNavigationDelegate(@Nullable PersonalizedFlyerNavigationDelegate navigationDelegate);

    void setProductCellNavigationProxy(@Nullable ProductCellNavigationDelegateProxy productCellNavigationProxy);

    /**
     * Both cell proxies are typed to the screen's navigation delegate, the same type the screen
     * setter takes.
     */
    void setFlyerCellNavigationProxy(@Nullable PersonalizedFlyerHeaderCellNavigationDelegateProxy<PersonalizedFlyerNavigationDelegate> flyerCellNavigationProxy);

    void setPostalCodeNavigationProxy(@Nullable PostalCodeEntryCellNavigationDelegateProxy<PersonalizedFlyerNavigationDelegate> postalCodeNavigationProxy);

    interface FlyerViewModelLayout {
        /**
         * The four list getters are Nonnull, so a layout with no cells returns empty lists, not
         * null; only the split-screen content may be null.
         */
        @Nonnull
        List<GridSectionViewModel> fullscreenSections();

        @Nonnull
        List<ComparableViewModel> fullscreenCells();

        @Nonnull
        List<GridSectionViewModel> splitscreenSections();

        @Nonnull
        List<ComparableViewModel> splitscreenCells();

        @Nullable
        ViewModel splitscreenContent();
    }
}
