/*
 * Backs the personalized flyer screen: build() checks the route and installs the title, two empty
 * grids and a split-content view model in one transaction. While attached, each reload signal
 * other than NONE from the reload strategy subscribes to the cells provider's layout stream. Every
 * layout state received then updates the loading flag, fills the grids and split content, and
 * shows the first error if there is one. Navigation from cells and from the screen delegate runs
 * through the cells provider, which the constructor wires to this object.
 */
package com.pelranex.viewmodel.flyer;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.scratch.core.Validate;
import com.mirego.scratch.core.event.SCRATCHConsumer2;
import com.mirego.scratch.core.event.SCRATCHConsumer3;
import com.mirego.scratch.core.event.SCRATCHStateData;
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager;
import com.mirego.scratch.core.filter.SCRATCHFilters;
import com.mirego.scratch.core.route.SCRATCHRoute;
import com.mirego.scratch.viewmodel.factory.ViewModelFactory;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.common.ReloadReason;
import com.pelranex.controller.AnalyticsController;
import com.pelranex.core.LocalizedString;
import com.pelranex.routes.AppRoute;
import com.pelranex.service.analytics.Screen;
import com.pelranex.viewmodel.ScreenReloadStrategy;
import com.pelranex.viewmodel.attach.AttachDetachHelper;
import com.pelranex.viewmodel.components.grid.GridViewModelBase;
import com.pelranex.viewmodel.flyer.cells.PersonalizedFlyerHeaderCellNavigationDelegateProxy;
import com.pelranex.viewmodel.flyer.cells.PersonalizedFlyerSplitContentViewModelBase;
import com.pelranex.viewmodel.flyer.cells.PostalCodeEntryCellNavigationDelegateProxy;
import com.pelranex.viewmodel.product.cells.ProductCellNavigationDelegateProxy;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@FieldsAndParametersAreNonnullByDefault
public class PersonalizedFlyerViewModelImpl extends PersonalizedFlyerViewModelBase implements ViewModelFactory<PersonalizedFlyerViewModel, SCRATCHRoute> {

    /**
     * These three targets start null and are assigned only by the build helpers called from
     * build(); populateGrid skips any that is still null.
     */
    @Nullable
    private GridViewModelBase fullscreenGrid;
    @Nullable private GridViewModelBase splitGrid;
    @Nullable private PersonalizedFlyerSplitContentViewModelBase personalizedFlyerSplitContent;

    private final AnalyticsController analyticsController;
    private final LocalizedStringSource stringSource;
    private final ScreenReloadStrategy reloadStrategy;
    private final FlyerViewModelCellsProvider cellsProvider;

    @SuppressWarnings("WeakerAccess")
    public PersonalizedFlyerViewModelImpl(AnalyticsController analyticsController,
                         LocalizedStringSource stringSource,
                         ScreenReloadStrategy reloadStrategy,
                         FlyerViewModelCellsProvider cellsProvider) {
        super();

        this.analyticsController = analyticsController;
        this.stringSource = stringSource;
        this.reloadStrategy = reloadStrategy;
        this.cellsProvider = cellsProvider;

        // Cell navigation is forwarded through this screen
        cellsProvider.setProductCellNavigationProxy(new ProductCellNavigationDelegateProxy<>(this));
        cellsProvider.setFlyerCellNavigationProxy(new PersonalizedFlyerHeaderCellNavigationDelegateProxy<>(this));
        cellsProvider.setPostalCodeNavigationProxy(new PostalCodeEntryCellNavigationDelegateProxy<>(this));

        applyDefaults();
    }

    @Override
    public void setNavigationDelegate(@Nullable PersonalizedFlyerNavigationDelegate navigationDelegate) {
        super.setNavigationDelegate(navigationDelegate);

        // The same delegate, null included, is also handed to the cells provider so that
        // screen-level navigation started from its cells reaches it.
        cellsProvider.setScreenNavigationDelegate(navigationDelegate);
    }

    @Override
    public PersonalizedFlyerViewModel build(SCRATCHRoute route) {
        // Fails fast when the route is not the personalized flyer route, so this factory only
        // builds that screen.
        Validate.isTrue(AppRoute.PERSONALIZED_FLYER.matches(route));

        // All four fields are put into one transaction and written together by apply(); each build
        // helper also stores its new object in the matching field, which populateGrid later relies
        // on.
        startTransaction()
                .title(stringSource.get(LocalizedString.SECTION_TITLE_FLYER))
                .fullscreenGrid(buildFullscreenGrid())
                .splitGrid(buildSplitGrid())
                .splitFlyerContent(buildFlyerSplitContent())
                .apply();

        AttachDetachHelper.setup()
                .with(this);

        return this;
    }

    @Override
    public void onAttach(@Nonnull SCRATCHSubscriptionManager subscriptionManager) {
        super.onAttach(subscriptionManager);
        // The reload subscription is made after the base attach logic and is tied to this attach's
        // subscription manager.
        subscribeToReloadStrategy(subscriptionManager);
    }

    private void subscribeToReloadStrategy(SCRATCHSubscriptionManager subscriptionManager) {
        // NONE values are filtered out, so only a real reload reason triggers loading; the
        // consumer receives a child subscription manager, and the layout subscription made in
        // loadPersonalizeFlier is registered on it.
        reloadStrategy.shouldReload()
                .filter(SCRATCHFilters.isNotEqualTo(ReloadReason.NONE))
                .subscribeWithChildSubscriptionManager(subscriptionManager, this, new ShouldReloadScreenConsumer());
    }

    private GridViewModelBase buildFullscreenGrid() {
        fullscreenGrid = GridViewModelBase.builder().build();
        return fullscreenGrid;
    }

    private GridViewModelBase buildSplitGrid() {
        splitGrid = GridViewModelBase.builder().build();
        return splitGrid;
    }

    private PersonalizedFlyerSplitContentViewModelBase buildFlyerSplitContent() {
        personalizedFlyerSplitContent = PersonalizedFlyerSplitContentViewModelBase.builder().build();
        return personalizedFlyerSplitContent;
    }

    private void loadPersonalizeFlier(SCRATCHSubscriptionManager subscriptionManager) {
        // Sets the loading flag before subscribing, so the screen shows loading until handleLayout
        // receives a state that is no longer pending.
        setIsLoading(true);
        cellsProvider.cellsLayout().subscribe(subscriptionManager, this, new CellLayoutConsumer());
    }

    private void handleLayout(SCRATCHStateData<FlyerViewModelCellsProvider.FlyerViewModelLayout> userFlyerLayout) {
        // The loading flag mirrors the state: a pending state sets it true, and a state that is no
        // longer pending, with data or errors, sets it false.
        setIsLoading(userFlyerLayout.isPending());

        // Data and errors are checked independently, so a state that carries both fills the grids
        // and also shows an error.
        if (userFlyerLayout.getData() != null) {
            // The reload strategy is told that data arrived before the grids are filled, and the
            // display is tracked for each state that carries data.
            reloadStrategy.setReceivedDataState();
            populateGrid(userFlyerLayout.getData());
            cellsProvider.trackFlyerDisplayed();
        }

        if (userFlyerLayout.hasErrors()) {
            // Only the first error's message is shown, even if several are present.
            showErrorMessage(userFlyerLayout.getErrors().get(0).getMessage());
        }
    }

    /**
     * Copies the layout's fullscreen cells and sections, its split-screen cells and sections, and
     * its split content into their targets; a null layout, or a target that has not been built, is
     * skipped.
     */
    private void populateGrid(@Nullable FlyerViewModelCellsProvider.FlyerViewModelLayout layout) {
        if (layout == null) {
            return;
        }

        if (fullscreenGrid != null) {
            fullscreenGrid.setCells(layout.fullscreenCells());
            fullscreenGrid.setSections(layout.fullscreenSections());
        }

        if (splitGrid != null) {
            splitGrid.setCells(layout.splitscreenCells());
            splitGrid.setSections(layout.splitscreenSections());
        }

        if (personalizedFlyerSplitContent != null) {
            personalizedFlyerSplitContent.setContent(layout.splitscreenContent());
        }
    }

    @Override
    public void trackScreenView() {
        analyticsController.trackScreenView(Screen.PersonalizedFlyer);
    }

    /**
     * Static consumer: the view model arrives as the second argument, the one passed to subscribe,
     * and the call is forwarded to handleLayout.
     */
    @FieldsAndParametersAreNonnullByDefault
    private static class CellLayoutConsumer implements SCRATCHConsumer2<SCRATCHStateData<FlyerViewModelCellsProvider.FlyerViewModelLayout>, PersonalizedFlyerViewModelImpl> {
        @Override
        public void accept(SCRATCHStateData<FlyerViewModelCellsProvider.FlyerViewModelLayout> userFlyerLayout, PersonalizedFlyerViewModelImpl personalizedFlyerViewModel) {
            personalizedFlyerViewModel.handleLayout(userFlyerLayout);
        }
    }

    /**
     * Ignores the reload reason itself; every reason that passed the filter triggers the same full
     * load using the child subscription manager it is given.
     */
    @FieldsAndParametersAreNonnullByDefault
    private static class ShouldReloadScreenConsumer implements SCRATCHConsumer3<ReloadReason, SCRATCHSubscriptionManager, PersonalizedFlyerViewModelImpl> {
        @Override
        public void accept(ReloadReason reloadReason, SCRATCHSubscriptionManager subscriptionManager, PersonalizedFlyerViewModelImpl flyerViewModel) {
            flyerViewModel.loadPersonalizeFlier(subscriptionManager);
        }
    }
}
