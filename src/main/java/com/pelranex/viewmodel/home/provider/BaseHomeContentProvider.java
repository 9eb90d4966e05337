/*
 * Abstract base for home screen content providers. Subclasses build the list of grid sections and
 * publish it through sectionsObservable, while this class supplies shared building blocks:
 * carousel cells, the weekly recipes sections, error cells, connectivity-checked tap actions and
 * recipe impression tracking. attach subscribes to the reload strategy, and every reload reason
 * other than NONE publishes a pending state and then calls the subclass's refreshContent.
 * Navigation from taps goes through homeNavigationDelegateProxy, which holds the delegate given to
 * setScreenNavigationDelegate. setDataReceived lets subclasses report received data back to the
 * reload strategy.
 */
package com.pelranex.viewmodel.home.provider;

import com.annimon.stream.Stream;
import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.scratch.core.SCRATCHCollectionUtils;
import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.core.connectivity.SCRATCHConnectivityService;
import com.mirego.scratch.core.event.SCRATCHBehaviorSubject;
import com.mirego.scratch.core.event.SCRATCHConsumer3;
import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHObservables;
import com.mirego.scratch.core.event.SCRATCHStateData;
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager;
import com.mirego.scratch.core.filter.SCRATCHFilters;
import com.mirego.scratch.core.operation.SCRATCHError;
import com.mirego.scratch.core.route.SCRATCHRoute;
import com.mirego.scratch.core.weak.SCRATCHWeakReference;
import com.mirego.scratch.viewmodel.ViewModel;
import com.mirego.scratch.viewmodel.components.control.action.ActionImpl;
import com.mirego.scratch.viewmodel.factory.ViewModelComponentFactory;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.common.ReloadReason;
import com.pelranex.controller.AnalyticsController;
import com.pelranex.controller.viewdata.CallbackResultViewData;
import com.pelranex.controller.viewdata.CarouselViewData;
import com.pelranex.controller.viewdata.FeaturedContentViewData;
import com.pelranex.controller.viewdata.RecipeBaseViewData;
import com.pelranex.controller.viewdata.RecipeSummaryViewData;
import com.pelranex.core.LocalizedString;
import com.pelranex.routes.AppRouteBuilder;
import com.pelranex.service.analytics.RecipeTapSource;
import com.pelranex.viewmodel.ScreenReloadStrategy;
import com.pelranex.viewmodel.actions.ActionWithConnectivity;
import com.pelranex.viewmodel.actions.ItemActionWithConnectivity;
import com.pelranex.viewmodel.components.ItemActionImpl;
import com.pelranex.viewmodel.components.grid.ErrorCellViewModel;
import com.pelranex.viewmodel.components.grid.GridSectionViewModel;
import com.pelranex.viewmodel.components.grid.GridSectionViewModelBase;
import com.pelranex.viewmodel.home.HomeContentProvider;
import com.pelranex.viewmodel.home.HomeNavigationDelegate;
import com.pelranex.viewmodel.home.cells.FeaturedContentViewModel;
import com.pelranex.viewmodel.home.cells.FeaturedContentViewModelImpl;
import com.pelranex.viewmodel.recipe.cells.GridSectionCellViewModel;
import com.pelranex.viewmodel.recipe.cells.GridSectionCellViewModelImpl;
import com.pelranex.viewmodel.recipe.cells.RecipeImpressionDataImpl;
import com.pelranex.viewmodel.recipe.cells.RecipeOfTheWeekViewModel;
import com.pelranex.viewmodel.recipe.cells.RecipeOfTheWeekViewModelImpl;
import com.pelranex.viewmodel.recipe.cells.RecipeRegularViewModel;
import com.pelranex.viewmodel.recipe.cells.RecipeRegularViewModelImpl;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@FieldsAndParametersAreNonnullByDefault
public abstract class BaseHomeContentProvider extends BaseContentProvider<HomeNavigationDelegate> implements HomeContentProvider {

    /**
     * Protected for subclasses that build the carousel section; the two identifiers below are used
     * only by populateWeeklyRecipesSection.
     */
    static protected final String CAROUSEL_SECTION_IDENTIFIER = "Carousel";
    static private final String RECIPES_HEADER_SECTION_IDENTIFIER = "RecipesHeader";
    static private final String RECIPES_SECTION_IDENTIFIER = "Recipes";

    /**
     * Carries pending, error or data states for the whole section list; refreshContent
     * implementations and notifyError publish into it.
     */
    protected final SCRATCHBehaviorSubject<SCRATCHStateData<List<GridSectionViewModel>>> sectionsObservable = SCRATCHObservables.behaviorSubject();
    /**
     * One proxy instance is shared by every tap action, so actions built before a delegate is set
     * still navigate to whichever delegate is current at tap time.
     */
    protected final HomeNavigationDelegateProxy homeNavigationDelegateProxy = new HomeNavigationDelegateProxy();

    private final ScreenReloadStrategy screenReloadStrategy;
    private final LocalizedStringSource stringSource;
    private final ViewModelComponentFactory componentFactory;
    private final AnalyticsController analyticsController;
    private final SCRATCHConnectivityService connectivityService;

    public BaseHomeContentProvider(
            ScreenReloadStrategy screenReloadStrategy,
            LocalizedStringSource stringSource,
            ViewModelComponentFactory componentFactory,
            AnalyticsController analyticsController,
            SCRATCHConnectivityService connectivityService
    ) {
        this.screenReloadStrategy = screenReloadStrategy;
        this.stringSource = stringSource;
        this.componentFactory = componentFactory;
        this.analyticsController = analyticsController;
        this.connectivityService = connectivityService;
    }

    @Override
    public void attach(SCRATCHSubscriptionManager subscriptionManager) {
        // NONE is filtered out, so only real reload reasons trigger a refresh; the consumer
        // receives a child subscription manager and this provider.
        screenReloadStrategy.shouldReload()
                .filter(SCRATCHFilters.isNotEqualTo(ReloadReason.NONE))
                .subscribeWithChildSubscriptionManager(subscriptionManager, this, new ShouldReloadHomeScreenConsumer());
    }

    @Override
    public SCRATCHObservable<SCRATCHStateData<List<GridSectionViewModel>>> getSections() {
        return sectionsObservable;
    }

    @Override
    public void setScreenNavigationDelegate(@Nullable HomeNavigationDelegate navigationDelegate) {
        // Wrapped in a weak reference so the provider does not keep the screen's delegate
        // reachable; a null delegate is wrapped as well.
        homeNavigationDelegateProxy.setHomeNavigationDelegate(new SCRATCHWeakReference<>(navigationDelegate));
    }

    protected void setDataReceived() {
        screenReloadStrategy.setReceivedDataState();
    }

    /**
     * The title always comes from the localized home error string, and the caller's text becomes
     * the message.
     */
    protected ErrorCellViewModel getErrorCellViewModel(String error) {
        ErrorCellViewModel.Context context = new ErrorCellViewModel.Context()
                .withTitleAndMessage(stringSource.get(LocalizedString.HOME_SCREENS_ERROR_TITLE), error);

        return componentFactory.create(ErrorCellViewModel.class, context);
    }

    /**
     * mapIndexed passes each item's zero-based position, e.g. the third carousel entry gets index
     * 2, which the tap actions report to analytics.
     */
    protected List<ViewModel> mapCarouselViewDataListToViewModels(List<CarouselViewData> carouselViewDataList) {
        return Stream.of(carouselViewDataList)
                .mapIndexed((index, carouselViewData) -> buildCarouselContent(carouselViewData, index))
                .toList();
    }

    /**
     * Only recipe summaries and featured content are handled; any other CarouselViewData subtype
     * throws, so a new subtype needs its own branch here. The casts assume the factory returns the
     * Impl classes.
     */
    protected ViewModel buildCarouselContent(CarouselViewData carouselViewData, int index) {
        if (carouselViewData instanceof RecipeSummaryViewData) {
            RecipeSummaryViewData recipeSummaryViewData = (RecipeSummaryViewData) carouselViewData;
            RecipeOfTheWeekViewModelImpl recipeOfTheWeekViewModelImpl = (RecipeOfTheWeekViewModelImpl) componentFactory.create(RecipeOfTheWeekViewModel.class, recipeSummaryViewData);
            recipeOfTheWeekViewModelImpl.setTapAction(getRecipeDetailsTapAction(recipeSummaryViewData, RecipeTapSource.HomePageCarousel, index));

            return recipeOfTheWeekViewModelImpl;

        } else if (carouselViewData instanceof FeaturedContentViewData) {
            FeaturedContentViewData featuredContentViewData = (FeaturedContentViewData) carouselViewData;
            FeaturedContentViewModelImpl featuredContentViewModel = (FeaturedContentViewModelImpl) componentFactory.create(FeaturedContentViewModel.class, featuredContentViewData);
            featuredContentViewModel.setTapAction(getFeatureContentTapAction(featuredContentViewData, index));

            return featuredContentViewModel;
        } else {
            throw new IllegalStateException("CarouselViewData type not implemented");
        }
    }

    /**
     * The view data, tap source and index are captured in the anonymous action, and the provider
     * is handed back as the perform argument.
     */
    private ItemActionImpl<Object, BaseHomeContentProvider> getRecipeDetailsTapAction(RecipeSummaryViewData recipeSummaryViewData, RecipeTapSource source, int index) {
        return new ItemActionWithConnectivity<Object, BaseHomeContentProvider>(this, connectivityService, stringSource, homeNavigationDelegateProxy) {
            @Override
            protected void performWithConnectivity(@Nonnull BaseHomeContentProvider homeContentProvider, @Nullable Object model) {
                homeContentProvider.navigateToRecipeDetails(recipeSummaryViewData, model, source, index);
            }
        };
    }

    /**
     * The banner tap is tracked before navigating, and it is tracked even when the content URL
     * turns out to be blank.
     */
    private ItemActionImpl<Object, BaseHomeContentProvider> getFeatureContentTapAction(FeaturedContentViewData featuredContentViewData, int index) {
        return new ItemActionWithConnectivity<Object, BaseHomeContentProvider>(this, connectivityService, stringSource, homeNavigationDelegateProxy) {
            @Override
            protected void performWithConnectivity(@Nonnull BaseHomeContentProvider homeContentProvider, @Nullable Object model) {
                homeContentProvider.analyticsController.trackBannerTap(featuredContentViewData, index);
                homeContentProvider.navigateToFeaturedContent(featuredContentViewData);
            }
        };
    }


    /**
     * A recipe without an id is ignored entirely: no click is tracked and no route is built.
     */
    private void navigateToRecipeDetails(RecipeSummaryViewData recipeSummaryViewData, @Nullable Object model, RecipeTapSource source, int index) {
        if (recipeSummaryViewData.getId() != null) {
            analyticsController.trackRecipeClick(recipeSummaryViewData.getId(), recipeSummaryViewData.getTitle(), source, index);
            SCRATCHRoute route = AppRouteBuilder.buildRecipeDetailRoute(recipeSummaryViewData.getId(), recipeSummaryViewData.getRecipeUrl(), source);
            homeNavigationDelegateProxy.navigateToRecipeDetails(route, model);
        }
    }

    /**
     * A blank content URL makes the tap do nothing beyond the analytics already sent.
     */
    private void navigateToFeaturedContent(FeaturedContentViewData featuredContentViewData) {
        if (SCRATCHStringUtils.isNotBlank(featuredContentViewData.getContentUrl())) {
            homeNavigationDelegateProxy.navigateToUrl(featuredContentViewData.getContentUrl());
        }
    }

    /**
     * Entries that are not RecipeBaseViewData map to null and are dropped by withoutNulls;
     * tracking is called even when the filtered list is empty.
     */
    protected void trackRecipeViewDataImpressionsIfNeeded(List<? extends CarouselViewData> carouselViewDataList, RecipeTapSource source) {
        List recipeImpressionDataList = Stream.of(carouselViewDataList)
                .map(carouselViewData -> {
                    if (carouselViewData instanceof RecipeBaseViewData) {
                        return RecipeImpressionDataImpl.builder()
                                .recipeId(((RecipeBaseViewData) carouselViewData).getId())
                                .recipeName(((RecipeBaseViewData) carouselViewData).getTitle())
                                .build();
                    } else {
                        return null;
                    }
                })
                .withoutNulls()
                .toList();

        analyticsController.trackRecipeImpression(recipeImpressionDataList, source);
    }

    /**
     * Only RecipeOfTheWeekViewModel cells contribute impression data, and the source is fixed to
     * the carousel regardless of caller.
     */
    protected void trackCarouselRecipeViewModelImpressionsIfNeeded(List<ViewModel> carouselContent) {
        List recipeImpressionViewModels = Stream.of(carouselContent)
                .map(carouselViewModel -> {
                    if (carouselViewModel instanceof RecipeOfTheWeekViewModel) {
                        return ((RecipeOfTheWeekViewModel) carouselViewModel).getRecipeImpressionData();
                    } else {
                        return null;
                    }
                })
                .withoutNulls()
                .toList();

        analyticsController.trackRecipeImpression(recipeImpressionViewModels, RecipeTapSource.HomePageCarousel);
    }

    /**
     * While the result is loading nothing is added; otherwise it appends exactly two sections, the
     * header and then the recipe items.
     */
    protected void populateWeeklyRecipesSection(CallbackResultViewData<List<RecipeSummaryViewData>> recipeViewDataCallbackResult, List<GridSectionViewModel> sectionViewModels, int maxNumberOfRecipesToShow) {
        if (recipeViewDataCallbackResult.isLoading()) {
            return;
        }

        // Impressions are tracked on the full result, not on the limited set shown below: with 10
        // recipes and a limit of 6, ten impressions are sent but only six cells are built.
        trackRecipeViewDataImpressionsIfNeeded(SCRATCHCollectionUtils.nullSafe(recipeViewDataCallbackResult.getResult()), RecipeTapSource.HomePage);

        GridSectionCellViewModel.Context context = new GridSectionCellViewModel.Context()
                .withSeeMore(getRecipesSeeMoreButtonTapAction())
                .withSeparator()
                .withTitle(stringSource.get(LocalizedString.WEEK_RECIPES_TITLE))
                .withSubtitle(stringSource.get(LocalizedString.WEEK_RECIPES_SUBTITLE));

        GridSectionCellViewModelImpl gridSectionCellViewModel = (GridSectionCellViewModelImpl) componentFactory.create(GridSectionCellViewModel.class, context);
        sectionViewModels.add(GridSectionViewModelBase.builder()
                .identifier(RECIPES_HEADER_SECTION_IDENTIFIER)
                .cells(Collections.singletonList(gridSectionCellViewModel))
                .type(GridSectionViewModel.Type.SECTION_TITLE)
                .build());

        // A null or empty result yields a single error cell instead of recipes; otherwise limit
        // keeps the first maxNumberOfRecipesToShow cells, with tap indexes starting at 0.
        List recipeVms = SCRATCHCollectionUtils.isNullOrEmpty(recipeViewDataCallbackResult.getResult()) ?
                Collections.singletonList(getErrorCellViewModel(stringSource.get(LocalizedString.HOME_SCREENS_CANNOT_LOAD_WEEKLY_RECIPES))) :
                Stream.of(recipeViewDataCallbackResult.getResult())
                        .mapIndexed((index, recipeSummaryViewData) -> {
                            RecipeRegularViewModelImpl recipe = (RecipeRegularViewModelImpl) componentFactory.create(RecipeRegularViewModel.class, recipeSummaryViewData);
                            recipe.setTapAction(getRecipeDetailsTapAction(recipeSummaryViewData, RecipeTapSource.HomePage, index));
                            return recipe;
                        })
                        .limit(maxNumberOfRecipesToShow)
                        .toList();

        sectionViewModels.add(GridSectionViewModelBase.builder()
                .identifier(RECIPES_SECTION_IDENTIFIER)
                .cells(recipeVms)
                .type(GridSectionViewModel.Type.ITEMS)
                .build());
    }

    /**
     * The see-more button goes through the connectivity-checked action before opening the recipe
     * list.
     */
    private ActionImpl<BaseHomeContentProvider> getRecipesSeeMoreButtonTapAction() {
        return new ActionWithConnectivity<BaseHomeContentProvider>(this, connectivityService, stringSource, homeNavigationDelegateProxy) {
            @Override
            protected void performWithConnectivity(@Nonnull BaseHomeContentProvider provider) {
                provider.navigateToRecipeList();
            }
        };
    }

    private void navigateToRecipeList() {
        homeNavigationDelegateProxy.navigateToRecipeList();
    }

    /**
     * The error is sent with code 0, and the sections built so far travel alongside it.
     */
    protected void notifyError(String error, List<GridSectionViewModel> sectionViewModels) {
        sectionsObservable.notifyEvent(SCRATCHStateData.createWithError(new SCRATCHError(0, error), sectionViewModels));
    }

    /**
     * Called from the reload consumer with the child subscription manager created in attach, after
     * a pending state has been published.
     */
    abstract protected void refreshContent(SCRATCHSubscriptionManager subscriptionManager);

    @FieldsAndParametersAreNonnullByDefault
    private static class ShouldReloadHomeScreenConsumer implements SCRATCHConsumer3<ReloadReason, SCRATCHSubscriptionManager, BaseHomeContentProvider> {
        @Override
        public void accept(ReloadReason reason, SCRATCHSubscriptionManager subscriptionManager, BaseHomeContentProvider homeContentProvider) {
            // Pending is published first so observers see the loading state before refreshContent
            // starts publishing new sections.
            homeContentProvider.sectionsObservable.notifyEvent(SCRATCHStateData.createPending());
            homeContentProvider.refreshContent(subscriptionManager);
        }
    }
}
