/*
 * Supplies shared state and behavior for the personalized flyer screen's cell providers: it
 * records which flyer is shown and reports it to analytics, keeps a weak reference to the screen
 * navigation delegate plus cell navigation proxies set from outside, and builds tap actions that
 * open a flyer. A tap flows from NavigateToFlyerAction, through its connectivity-aware base class,
 * to navigateToFlyer(), which navigates and tracks the open only if the delegate is still
 * reachable. FlyerViewModelLayoutImpl simply holds fullscreen and splitscreen sections, cells and
 * optional splitscreen content.
 */
package com.pelranex.viewmodel.flyer.impl;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.scratch.core.connectivity.SCRATCHConnectivityService;
import com.mirego.scratch.core.weak.SCRATCHWeakReference;
import com.mirego.scratch.viewmodel.ViewModel;
import com.mirego.scratch.viewmodel.factory.ViewModelsFactory;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.controller.AnalyticsController;
import com.pelranex.controller.viewdata.FlyerViewData;
import com.pelranex.viewmodel.ComparableViewModel;
import com.pelranex.viewmodel.actions.ItemActionWithConnectivity;
import com.pelranex.viewmodel.components.ItemActionImpl;
import com.pelranex.viewmodel.components.grid.GridSectionViewModel;
import com.pelranex.viewmodel.flyer.FlyerViewModelCellsProvider;
import com.pelranex.viewmodel.flyer.PersonalizedFlyerNavigationDelegate;
import com.pelranex.viewmodel.flyer.cells.PersonalizedFlyerHeaderCellNavigationDelegateProxy;
import com.pelranex.viewmodel.flyer.cells.PostalCodeEntryCellNavigationDelegateProxy;
import com.pelranex.viewmodel.product.cells.ProductCellNavigationDelegateProxy;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A view model cells provider for the personalized flyer screen.
 */
@FieldsAndParametersAreNonnullByDefault
public abstract class FlyerViewModelCellsProviderBase implements FlyerViewModelCellsProvider {
    /**
     * Starts as an empty weak reference, so get() returns null and navigation is skipped until
     * setScreenNavigationDelegate is called; being weak, it does not keep the delegate alive.
     */
    protected SCRATCHWeakReference<PersonalizedFlyerNavigationDelegate> navigationDelegateRef = new SCRATCHWeakReference<>(null);
    /**
     * Proxies are held strongly and may stay null; navigationProxy is handed to each tap action,
     * while the other two are only stored here for subclasses.
     */
    protected @Nullable ProductCellNavigationDelegateProxy navigationProxy;
    protected @Nullable PostalCodeEntryCellNavigationDelegateProxy<PersonalizedFlyerNavigationDelegate> postalCodeNavigationProxy;
    protected @Nullable PersonalizedFlyerHeaderCellNavigationDelegateProxy<PersonalizedFlyerNavigationDelegate> flyerNavigationProxy;
    private final AnalyticsController analyticsController;
    private final LocalizedStringSource stringSource;
    private final SCRATCHConnectivityService connectivityService;
    private final ViewModelsFactory viewModelsFactory;
    /**
     * Last flyer passed to setDisplayedFlyer; null means the fallback is shown and
     * trackFlyerDisplayed() then sends nothing.
     */
    private @Nullable FlyerViewData displayedFlyer;

    public FlyerViewModelCellsProviderBase(AnalyticsController analyticsController, LocalizedStringSource stringSource, SCRATCHConnectivityService connectivityService, ViewModelsFactory viewModelsFactory) {
        this.analyticsController = analyticsController;
        this.stringSource = stringSource;
        this.connectivityService = connectivityService;
        this.viewModelsFactory = viewModelsFactory;
    }

    /**
     * Re-sends the display event for the current flyer; with no flyer it does nothing and, unlike
     * setDisplayedFlyer, never tracks the fallback.
     */
    @Override
    public void trackFlyerDisplayed() {
        if (displayedFlyer != null) {
            analyticsController.trackFlyerDisplayed(displayedFlyer.getDisplayName(), displayedFlyer.getValidityPeriod());
        }
    }

    /**
     * Tracks on every call, even when the same flyer is set again: null records a fallback
     * display, a flyer records its name and validity period.
     */
    protected void setDisplayedFlyer(@Nullable FlyerViewData flyer) {
        this.displayedFlyer = flyer;
        if (flyer == null) {
            analyticsController.trackFlyerFallbackDisplayed();
        } else {
            analyticsController.trackFlyerDisplayed(flyer.getDisplayName(), flyer.getValidityPeriod());
        }
    }

    @Override
    public void setScreenNavigationDelegate(@Nullable PersonalizedFlyerNavigationDelegate navigationDelegate) {
        // Replaces the reference rather than reusing it; passing null clears navigation.
        navigationDelegateRef = new SCRATCHWeakReference<>(navigationDelegate);
    }

    @Override
    public void setProductCellNavigationProxy(@Nullable ProductCellNavigationDelegateProxy productCellNavigationProxy) {
        navigationProxy = productCellNavigationProxy;
    }

    @Override
    public void setFlyerCellNavigationProxy(@Nullable PersonalizedFlyerHeaderCellNavigationDelegateProxy<PersonalizedFlyerNavigationDelegate> flyerCellNavigationProxy) {
        flyerNavigationProxy = flyerCellNavigationProxy;
    }

    @Override
    public void setPostalCodeNavigationProxy(@Nullable PostalCodeEntryCellNavigationDelegateProxy<PersonalizedFlyerNavigationDelegate> postalCodeNavigationProxy) {
        this.postalCodeNavigationProxy = postalCodeNavigationProxy;
    }

    @Nonnull
    protected ViewModelsFactory getViewModelsFactory() {
        return viewModelsFactory;
    }

    /**
     * The action captures the current navigationProxy value, so a proxy set later does not reach
     * actions already built.
     */
    protected ItemActionImpl<Object, FlyerViewModelCellsProviderBase> getFlyerTapAction(@Nonnull FlyerViewData flyerViewData) {
        return new NavigateToFlyerAction(flyerViewData, this, connectivityService, stringSource, navigationProxy);
    }

    protected void navigateToFlyer(FlyerViewData flyerViewData, @Nullable Object origin) {
        // Reads the weak reference once into a local so the delegate cannot be collected between
        // the null check and the call.
        final PersonalizedFlyerNavigationDelegate navigationDelegate = navigationDelegateRef.get();
        if (navigationDelegate != null) {
            navigationDelegate.navigateToFlyer(flyerViewData, origin);
            // The open is tracked only after a navigation call, so nothing is recorded when the
            // delegate is gone.
            analyticsController.trackFlyerOpen(flyerViewData.getDisplayName(), flyerViewData.getValidityPeriod());
        }
    }

    /**
     * Holds the flyer to open; the base class decides when performWithConnectivity runs, using the
     * connectivity service, string source and proxy given to super.
     */
    private static class NavigateToFlyerAction extends ItemActionWithConnectivity<Object, FlyerViewModelCellsProviderBase> {
        private final FlyerViewData flyerViewData;

        public NavigateToFlyerAction(FlyerViewData flyerViewData, FlyerViewModelCellsProviderBase target, SCRATCHConnectivityService connectivityService, LocalizedStringSource stringSource, @Nullable ProductCellNavigationDelegateProxy disableWhenNoConnectivityNavigationProxy) {
            super(target, connectivityService, stringSource, disableWhenNoConnectivityNavigationProxy);
            this.flyerViewData = flyerViewData;
        }

        @Override
        protected void performWithConnectivity(@Nonnull FlyerViewModelCellsProviderBase target, @Nullable Object id) {
            // The id handed to the action becomes the navigation origin.
            target.navigateToFlyer(flyerViewData, id);
        }
    }

    /**
     * Stores the given lists as-is without copying, so later changes to them by the caller show
     * through the accessors.
     */
    protected static class FlyerViewModelLayoutImpl implements FlyerViewModelLayout {
        private final @Nullable ViewModel splitscreenContent;
        private final List<GridSectionViewModel> fullscreenSections;
        private final List<ComparableViewModel> fullscreenCells;
        private final List<GridSectionViewModel> splitscreenSections;
        private final List<ComparableViewModel> splitscreenCells;

        public FlyerViewModelLayoutImpl(List<GridSectionViewModel> fullscreenSections, List<ComparableViewModel> fullscreenCells, List<GridSectionViewModel> splitscreenSections, List<ComparableViewModel> splitscreenCells, @Nullable ViewModel splitscreenContent) {
            this.fullscreenSections = fullscreenSections;
            this.fullscreenCells = fullscreenCells;
            this.splitscreenSections = splitscreenSections;
            this.splitscreenCells = splitscreenCells;
            this.splitscreenContent = splitscreenContent;
        }

        /**
         * Used only by createEmpty(): every list is an immutable empty list and there is no
         * splitscreen content.
         */
        private FlyerViewModelLayoutImpl() {
            this.fullscreenSections = Collections.emptyList();
            this.fullscreenCells = Collections.emptyList();
            this.splitscreenSections = Collections.emptyList();
            this.splitscreenCells = Collections.emptyList();
            this.splitscreenContent = null;
        }

        public static FlyerViewModelLayout createEmpty() {
            return new FlyerViewModelLayoutImpl();
        }

        @Nonnull
        public List<GridSectionViewModel> fullscreenSections() {
            return fullscreenSections;
        }

        @Nonnull
        public List<ComparableViewModel> fullscreenCells() {
            return fullscreenCells;
        }

        @Nonnull
        public List<GridSectionViewModel> splitscreenSections() {
            return splitscreenSections;
        }

        @Nonnull
        public List<ComparableViewModel> splitscreenCells() {
            return splitscreenCells;
        }

        @Nullable
        public ViewModel splitscreenContent() {
            return splitscreenContent;
        }
    }
}
