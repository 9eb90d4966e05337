/*
 * Builds the all-flyers screen model from a route and, while attached, keeps its grid filled from
 * flyer and validity-period streams. build sets the title and a new grid in one transaction and
 * registers the model for attach/detach. onAttach combines the latest non-pending flyer state with
 * the preferred validity period and hands each pair, on the dispatch queue, to handleCallback.
 * That callback either shows a single empty-state cell or sorts the flyers by validity period and
 * turns each into a tappable cell, filling both the grid's cells and its one section.
 */
package com.pelranex.viewmodel.flyer;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.scratch.core.SCRATCHCollectionUtils;
import com.mirego.scratch.core.Validate;
import com.mirego.scratch.core.event.SCRATCHObservableCombineLatest;
import com.mirego.scratch.core.event.SCRATCHObservableNullSafeCallbackWithWeakParent;
import com.mirego.scratch.core.event.SCRATCHStateData;
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager;
import com.mirego.scratch.core.filter.SCRATCHFilters;
import com.mirego.scratch.core.operation.SCRATCHDispatchQueue;
import com.mirego.scratch.core.route.SCRATCHRoute;
import com.mirego.scratch.viewmodel.factory.ViewModelFactory;
import com.mirego.scratch.viewmodel.factory.ViewModelsFactory;
import com.pelranex.controller.AnalyticsController;
import com.pelranex.controller.FlyerController;
import com.pelranex.controller.viewdata.FlyerViewData;
import com.pelranex.core.LocalizedString;
import com.pelranex.routes.AppRoute;
import com.pelranex.service.ValidityPeriod;
import com.pelranex.service.ValidityPeriodService;
import com.pelranex.service.analytics.Screen;
import com.pelranex.viewmodel.ComparableViewModel;
import com.pelranex.viewmodel.attach.AttachDetachHelper;
import com.pelranex.viewmodel.components.ItemActionImpl;
import com.pelranex.viewmodel.components.grid.GridSectionViewModel;
import com.pelranex.viewmodel.components.grid.GridSectionViewModelBase;
import com.pelranex.viewmodel.components.grid.GridViewModel;
import com.pelranex.viewmodel.components.grid.GridViewModelBase;
import com.pelranex.viewmodel.flyer.cells.EmptyFlyersCellViewModel;
import com.pelranex.viewmodel.flyer.cells.FlyerCellViewModel;
import com.pelranex.viewmodel.flyer.cells.FlyerCellViewModelImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class AllFlyersViewModelImpl extends AllFlyersViewModelBase implements ViewModelFactory<AllFlyersViewModel, SCRATCHRoute> {
    /**
     * Both the empty path and the flyer path build a section with this identifier, so the section
     * keeps the same identity across results.
     */
    private static final String FLYERS_SECTION_IDENTIFIER = "Flyers";

    @Nonnull
    private final FlyerController flyerController;
    @Nonnull
    private final ViewModelsFactory viewModelsFactory;
    @Nonnull
    private final LocalizedStringSource localizedStringSource;
    @Nonnull
    private final ValidityPeriodService validityPeriodService;
    @Nonnull
    private final SCRATCHDispatchQueue dispatchQueue;
    @Nonnull
    private final AnalyticsController analyticsController;

    /**
     * Created in build and refilled by handleCallback; it is null until build runs, so build must
     * come before any event reaches handleCallback.
     */
    private GridViewModelBase gridViewModel;

    /**
     * Package-private; stores the collaborators, then calls applyDefaults before build sets any
     * field.
     */
    AllFlyersViewModelImpl(FlyerController flyerController,
                           ViewModelsFactory viewModelsFactory,
                           LocalizedStringSource localizedStringSource,
                           ValidityPeriodService validityPeriodService,
                           SCRATCHDispatchQueue dispatchQueue,
                           AnalyticsController analyticsController) {
        this.flyerController = flyerController;
        this.viewModelsFactory = viewModelsFactory;
        this.localizedStringSource = localizedStringSource;
        this.validityPeriodService = validityPeriodService;
        this.dispatchQueue = dispatchQueue;
        this.analyticsController = analyticsController;

        applyDefaults();
    }

    @Override
    public AllFlyersViewModel build(SCRATCHRoute route) {
        // Rejects any route other than ALL_FLYERS, so this factory builds only that screen.
        Validate.isTrue(AppRoute.ALL_FLYERS.matches(route));
        // Title and grid go in one transaction, and buildGridViewModel also stores the grid in the
        // gridViewModel field that handleCallback later fills.
        startTransaction()
                .title(localizedStringSource.get(LocalizedString.ALL_FLYERS_TITLE))
                .allFlyers(buildGridViewModel())
                .apply();
        // Runs after the fields are set, so the model returned is already registered with the
        // attach/detach helper.
        AttachDetachHelper.setup().with(this);

        return this;
    }

    @Override
    public void trackScreenView() {
        analyticsController.trackScreenView(Screen.MoreFlyers);
    }

    @Override
    public void onAttach(@Nonnull SCRATCHSubscriptionManager subscriptionManager) {
        super.onAttach(subscriptionManager);

        // Loading stays true until the first combined value reaches handleCallback, which clears
        // it.
        setIsLoading(true);

        SCRATCHObservableCombineLatest.Builder builder = new SCRATCHObservableCombineLatest.Builder();
        // Pending flyer states are filtered out, so handleCallback never receives an in-progress
        // load.
        final SCRATCHObservableCombineLatest.TypedValue<SCRATCHStateData<List<FlyerViewData>>> flyersTypedValue =
                builder.addObservable(flyerController.getFlyers().filter(SCRATCHFilters.isNotPending()));

        final SCRATCHObservableCombineLatest.TypedValue<ValidityPeriod> validityPeriodTypedValue =
                builder.addObservable(validityPeriodService.getValidityPeriodObservable());

        // Events arrive on dispatchQueue; the callback gets this model back as parent, and each
        // TypedValue pulls its own slot out of the combined results array.
        builder.build()
                .observeOn(dispatchQueue)
                .subscribe(new SCRATCHObservableNullSafeCallbackWithWeakParent<Object[], AllFlyersViewModelImpl>(subscriptionManager, this) {
                    @Override
                    protected void onNonNullEvent(@Nonnull Object[] results, @Nonnull AllFlyersViewModelImpl parent) {
                        parent.handleCallback(
                                flyersTypedValue.getFromArray(results),
                                validityPeriodTypedValue.getFromArray(results));
                    }
                });
    }

    private GridViewModel buildGridViewModel() {
        return gridViewModel = GridViewModelBase.builder()
                .build();
    }

    /**
     * Turns one combined result into grid content: clears loading, then shows either the
     * empty-state cell or one cell per flyer in sorted order.
     */
    private void handleCallback(SCRATCHStateData<List<FlyerViewData>> data,
                                ValidityPeriod preferredValidityPeriod) {
        setIsLoading(false);

        List<FlyerViewData> flyers = data.getData();

        // Errors, or a successful load with a null or empty list, take the fallback path; for
        // example, success with zero flyers yields one empty cell.
        if (data.hasErrors() || (data.isSuccess() && SCRATCHCollectionUtils.isNullOrEmpty(flyers))) {
            // The empty cell goes into both the flat cell list and the single section, so both
            // views of the grid agree.
            EmptyFlyersCellViewModel emptyFlyersCellViewModel = viewModelsFactory.getViewModel(EmptyFlyersCellViewModel.class, new Object());
            gridViewModel.setCells(Collections.<ComparableViewModel>singletonList(emptyFlyersCellViewModel));
            GridSectionViewModelBase gridSectionViewModel = GridSectionViewModelBase.builder()
                    .identifier(FLYERS_SECTION_IDENTIFIER)
                    .type(GridSectionViewModel.Type.ITEMS)
                    .cells(Collections.<ComparableViewModel>singletonList(emptyFlyersCellViewModel))
                    .build();
            gridViewModel.setSections(Collections.<GridSectionViewModel>singletonList(gridSectionViewModel));

            // Fallback display is tracked each time this path runs, and the early return keeps the
            // flyer mapping below from running on empty or failed data.
            analyticsController.trackFlyerFallbackDisplayed();

            return;
        }

        // Each flyer maps, in sorted order, to a cell from the factory; the cast to
        // FlyerCellViewModelImpl is what allows setTapAction, so the factory must return that
        // class for FlyerCellViewModel.
        List<ComparableViewModel> flyerCellViewModels =
                Stream.of(getSortedFlyers(flyers, preferredValidityPeriod))
                        .map(new Function<FlyerViewData, ComparableViewModel>() {
                            @Override
                            public FlyerCellViewModel apply(FlyerViewData flyerViewData) {
                                FlyerCellViewModelImpl flyerCellViewModel = (FlyerCellViewModelImpl) viewModelsFactory.getViewModel(
                                        FlyerCellViewModel.class,
                                        FlyerViewData.class,
                                        flyerViewData);
                                flyerCellViewModel.setTapAction(buildFlyerCellTapAction(flyerViewData));

                                return flyerCellViewModel;
                            }
                        })
                        .toList();

        // One list backs both the cells and the section, as on the empty path.
        gridViewModel.setCells(flyerCellViewModels);

        GridSectionViewModelBase gridSectionViewModel = GridSectionViewModelBase.builder()
                .identifier(FLYERS_SECTION_IDENTIFIER)
                .type(GridSectionViewModel.Type.ITEMS)
                .cells(flyerCellViewModels)
                .build();
        gridViewModel.setSections(Collections.<GridSectionViewModel>singletonList(gridSectionViewModel));
    }

    /**
     * Sorts a copy, leaving the caller's list untouched, by ValidityPeriod ordinal: ascending when
     * the preferred period is CURRENT, descending otherwise. For ordinals [1, 0, 1], CURRENT gives
     * [0, 1, 1] and any other value gives [1, 1, 0]. Collections.sort is stable, so flyers with
     * the same period keep their incoming order.
     */
    private List<FlyerViewData> getSortedFlyers(List<FlyerViewData> flyers, final ValidityPeriod preferredValidityPeriod) {
        List<FlyerViewData> sortedFlyers = new ArrayList<>(flyers);
        Collections.sort(sortedFlyers, new Comparator<FlyerViewData>() {
            @Override
            public int compare(FlyerViewData o1, FlyerViewData o2) {
                if (preferredValidityPeriod == ValidityPeriod.CURRENT) {
                    return o1.getValidityPeriod().ordinal() - o2.getValidityPeriod().ordinal();
                } else {
                    return o2.getValidityPeriod().ordinal() - o1.getValidityPeriod().ordinal();
                }
            }
        });

        return sortedFlyers;
    }

    /**
     * Builds the tap action for one flyer; it acts on the parent passed to perform and does
     * nothing when no navigation delegate is set.
     */
    private ItemActionImpl<Object, AllFlyersViewModelImpl> buildFlyerCellTapAction(final FlyerViewData flyerViewData) {
        return new ItemActionImpl<Object, AllFlyersViewModelImpl>(this) {
            @Override
            protected void perform(@Nonnull AllFlyersViewModelImpl parent, Object context) {
                AllFlyersViewModelNavigationDelegate navigationDelegate = parent.getNavigationDelegate();
                if (navigationDelegate != null) {
                    navigationDelegate.navigateToFlyer(flyerViewData, context);
                    // The open is tracked only after navigation is requested, with the flyer's
                    // display name and validity period.
                    parent.analyticsController.trackFlyerOpen(flyerViewData.getDisplayName(), flyerViewData.getValidityPeriod());
                }
            }
        };
    }
}
