/*
 * Builds the IGA home screen content by extending the Overture home content provider and
 * overriding three of its hooks. The carousel stream is combined with the stamps feature flag and
 * re-emitted as a fresh list once it settles as a success. The promotional banner section always
 * holds a meal planner banner and adds a stamps banner when the caller passes true. The product
 * section banner hook adds nothing, and the extra fields hold what the banner view models need.
 */
package com.pelranex.viewmodel.home.provider.iga;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.scratch.core.connectivity.SCRATCHConnectivityService;
import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHObservableCombineLatest;
import com.mirego.scratch.core.event.SCRATCHStateData;
import com.mirego.scratch.viewmodel.ViewModel;
import com.mirego.scratch.viewmodel.factory.ViewModelComponentFactory;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.controller.AnalyticsController;
import com.pelranex.controller.ConfigurableFeature;
import com.pelranex.controller.ProductController;
import com.pelranex.controller.RecipeController;
import com.pelranex.service.AnalyticsService;
import com.pelranex.service.FeatureSetService;
import com.pelranex.usecase.cms.HomeBannersUseCase;
import com.pelranex.util.stamps.StampsActionFactory;
import com.pelranex.viewmodel.ScreenReloadStrategy;
import com.pelranex.viewmodel.components.grid.GridSectionViewModel;
import com.pelranex.viewmodel.components.grid.GridSectionViewModelBase;
import com.pelranex.viewmodel.home.cells.promotionalBanners.HomePromotionalBannerListViewModelImpl;
import com.pelranex.viewmodel.home.cells.promotionalBanners.MealPlannerBannerViewModelImpl;
import com.pelranex.viewmodel.home.cells.promotionalBanners.StampsBannerViewModelImpl;
import com.pelranex.viewmodel.home.provider.overture.HomeContentProviderOverture;
import com.pelranex.viewmodel.product.cells.ProductCellViewModelFactory;
import com.pelranex.viewmodel.stylesheet.Stylesheet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@FieldsAndParametersAreNonnullByDefault
public class HomeContentProviderIGA extends HomeContentProviderOverture {

    /**
     * Handed to both banner view models built in populatePromotionalBannersSection.
     */
    private final LocalizedStringSource localizedStringSource;
    /**
     * Used only by the stamps banner, so it matters only when hasStamps is true.
     */
    private final StampsActionFactory stampsActionFactory;
    /**
     * Passed to both the meal planner and the stamps banner.
     */
    private final Stylesheet stylesheet;

    /**
     * The first eleven arguments go straight to the superclass, and only the stamps action factory
     * and stylesheet become new state here.
     */
    public HomeContentProviderIGA(RecipeController recipeController,
                           ProductController productController,
                           ScreenReloadStrategy screenReloadStrategy,
                           LocalizedStringSource stringSource,
                           ViewModelComponentFactory viewModelComponentFactory,
                           SCRATCHConnectivityService connectivityService,
                           AnalyticsController analyticsController,
                           AnalyticsService analyticsService,
                           ProductCellViewModelFactory productCellViewModelFactory,
                           FeatureSetService featureSetService,
                           HomeBannersUseCase homeBannersUseCase,
                           StampsActionFactory stampsActionFactory,
                           Stylesheet stylesheet) {
        super(recipeController,
                productController,
                screenReloadStrategy,
                stringSource,
                viewModelComponentFactory,
                connectivityService,
                analyticsController,
                analyticsService,
                productCellViewModelFactory,
                featureSetService,
                homeBannersUseCase);

        // Read from the inherited stringSource field rather than the stringSource parameter, so it
        // holds whatever the superclass constructor left there. It has to come after the super
        // call, which Java enforces.
        this.localizedStringSource = this.stringSource;
        this.stampsActionFactory = stampsActionFactory;
        this.stylesheet = stylesheet;

    }

    @Override
    protected SCRATCHObservable<SCRATCHStateData<List<ViewModel>>> carouselContent() {
        // Each emission of this flag reruns the mapping below, but only the carousel value is read
        // there. A flag change just re-emits the current carousel state.
        SCRATCHObservable<Boolean> hasStamp = featureSetService.getFeatureAvailabilityObservable(ConfigurableFeature.STAMPS_APP_BUTTON_AVAILABLE_KEY);
        SCRATCHObservable<SCRATCHStateData<List<ViewModel>>> carouselContent = super.carouselContent();

        return new SCRATCHObservableCombineLatest.Builder()
                .append(hasStamp)
                .append(carouselContent)
                .buildEx()
                .map(values -> {

                    // Pending or failed states pass through unchanged, and only a settled success
                    // is rebuilt.
                    SCRATCHStateData<List<ViewModel>> stateData = values.from(carouselContent);
                    if (!stateData.hasErrors() && !stateData.isPending()) {

                        // The result is a new list, not the superclass list. For example, a
                        // success holding three view models yields a new success holding a copy of
                        // those three.
                        List<ViewModel> toReturn = new ArrayList<>();

                        List<ViewModel> contentViewModels = stateData.getData();

                        // Null data becomes an empty list, so a success from this branch always
                        // carries a non-null list.
                        if (contentViewModels != null) {
                            toReturn.addAll(contentViewModels);
                        }

                        stateData = SCRATCHStateData.createSuccess(toReturn);
                    }

                    return stateData;
                });
    }

    @Override
    protected void populatePromotionalBannersSection(Boolean hasStamps, List<GridSectionViewModel> gridSectionViewModels) {
        MealPlannerBannerViewModelImpl mealPlannerViewModel = new MealPlannerBannerViewModelImpl(localizedStringSource, stylesheet,
                homeNavigationDelegateProxy);

        // Wrapped in an ArrayList because Collections.singletonList is immutable and the stamps
        // banner may be appended. The meal planner banner therefore always comes first.
        List<com.pelranex.viewmodel.home.cells.promotionalBanners.HomePromotionalBannerViewModel> promotionalBannerViewModelList = new ArrayList<>(Collections.singletonList(mealPlannerViewModel));

        // With true the banners are meal planner then stamps, and with false the meal planner
        // appears alone.
        if (hasStamps) {
            promotionalBannerViewModelList.add(new StampsBannerViewModelImpl(localizedStringSource,
                    stampsActionFactory, stylesheet, homeNavigationDelegateProxy));
        }

        // Create a single viewmodel for the promotional banners list
        HomePromotionalBannerListViewModelImpl promotionalBannerListViewModel = HomePromotionalBannerListViewModelImpl.builder()
                .banners(promotionalBannerViewModelList)
                .build();

        // Appends one ITEMS section after whatever sections the caller already added. Its only
        // cell is the list view model, so the banners live inside that single cell.
        gridSectionViewModels.add(GridSectionViewModelBase.builder()
                .identifier("PromotionalBannersHeader")
                .cells(Collections.singletonList(promotionalBannerListViewModel))
                .type(GridSectionViewModel.Type.ITEMS)
                .build());
    }

    /**
     * Overrides the inherited hook so that gridSectionViewModels is left exactly as it was passed
     * in.
     */
    @Override
    protected void addProductSectionBanner(List<GridSectionViewModel> gridSectionViewModels) {
        // Nothing for Iga
    }
}
