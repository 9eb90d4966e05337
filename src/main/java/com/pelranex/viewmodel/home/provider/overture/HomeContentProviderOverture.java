/*
 * Builds the home screen as a list of grid sections: a carousel header, promotional banners
 * supplied by a subclass, a products block and weekly recipes. refreshContent reads the
 * featured-products flag once, then HomeFeaturedProductsEnabledConsumer combines four source
 * observables and debounces them. HomeContentConsumer passes the latest values to
 * handleContentCallbacks, which rebuilds the whole section list on each emission and publishes it
 * on sectionsObservable as pending, error or success. Product and "see more" taps go through
 * connectivity-aware actions that call back into the provider to record analytics and navigate
 * through homeNavigationDelegateProxy.
 */
package com.pelranex.viewmodel.home.provider.overture;

import com.annimon.stream.Stream;
import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.scratch.core.SCRATCHCollectionUtils;
import com.mirego.scratch.core.connectivity.SCRATCHConnectivityService;
import com.mirego.scratch.core.event.SCRATCHConsumer2;
import com.mirego.scratch.core.event.SCRATCHConsumer3;
import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHObservableCombineLatest;
import com.mirego.scratch.core.event.SCRATCHObservables;
import com.mirego.scratch.core.event.SCRATCHStateData;
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager;
import com.mirego.scratch.core.operation.SCRATCHError;
import com.mirego.scratch.viewmodel.ViewModel;
import com.mirego.scratch.viewmodel.components.control.action.ActionImpl;
import com.mirego.scratch.viewmodel.factory.ViewModelComponentFactory;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.controller.AnalyticsController;
import com.pelranex.controller.ProductController;
import com.pelranex.controller.RecipeController;
import com.pelranex.controller.viewdata.CallbackResultViewData;
import com.pelranex.controller.viewdata.CarouselViewData;
import com.pelranex.controller.viewdata.CmsBannerContent;
import com.pelranex.controller.viewdata.PriceValidityViewData;
import com.pelranex.controller.viewdata.ProductViewData;
import com.pelranex.controller.viewdata.ProductsViewData;
import com.pelranex.controller.viewdata.RecipeSummaryViewData;
import com.pelranex.service.AnalyticsService;
import com.pelranex.service.FeatureSetService;
import com.pelranex.service.analytics.SectionType;
import com.pelranex.usecase.cms.HomeBannersUseCase;
import com.pelranex.viewmodel.ScreenNavigationViewModel;
import com.pelranex.viewmodel.ScreenReloadStrategy;
import com.pelranex.viewmodel.actions.ActionWithConnectivity;
import com.pelranex.viewmodel.actions.ItemActionWithConnectivity;
import com.pelranex.viewmodel.components.ItemActionImpl;
import com.pelranex.viewmodel.components.carousel.CarouselViewModel;
import com.pelranex.viewmodel.components.carousel.CarouselViewModelImpl;
import com.pelranex.viewmodel.components.grid.GridSectionViewModel;
import com.pelranex.viewmodel.components.grid.GridSectionViewModelBase;
import com.pelranex.viewmodel.home.HomeNavigationDelegate;
import com.pelranex.viewmodel.home.cells.HomeCmsBannerViewModel;
import com.pelranex.viewmodel.home.provider.BaseHomeContentProvider;
import com.pelranex.viewmodel.product.ProductInformation;
import com.pelranex.viewmodel.product.cells.ProductCellNavigationDelegateProxy;
import com.pelranex.viewmodel.product.cells.ProductCellViewModelFactory;
import com.pelranex.viewmodel.product.cells.ProductCellViewModelImpl;
import com.pelranex.viewmodel.recipe.cells.GridSectionCellViewModel;
import com.pelranex.viewmodel.recipe.cells.GridSectionCellViewModelImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import static com.mirego.scratch.core.SCRATCHCollectionUtils.isNullOrEmpty;
import static com.pelranex.controller.ConfigurableFeature.HOME_FEATURED_PRODUCTS;
import static com.pelranex.controller.ConfigurableFeature.STAMPS_APP_BUTTON_AVAILABLE_KEY;
import static com.pelranex.core.LocalizedString.HOME_PRODUCT_SECTION_SUBTITLE;
import static com.pelranex.core.LocalizedString.HOME_PRODUCT_SECTION_SUBTITLE_FALLBACK;
import static com.pelranex.core.LocalizedString.HOME_PRODUCT_SECTION_TITLE;
import static com.pelranex.core.LocalizedString.HOME_PRODUCT_SECTION_TITLE_FALLBACK;
import static com.pelranex.core.LocalizedString.HOME_SCREENS_CANNOT_LOAD_FEATURED_PRODUCTS;

/**
 * Subclasses fill in the promotional-banner and product-banner hooks; everything else about
 * section order and state is fixed here.
 */
@FieldsAndParametersAreNonnullByDefault
public abstract class HomeContentProviderOverture extends BaseHomeContentProvider {
    /**
     * Upper bound passed to populateWeeklyRecipesSection when the weekly recipes section is built.
     */
    private static final int MAXIMUM_NUMBER_OF_RECIPES = 6;
    /**
     * Identifier of the title section placed just above the product cells.
     */
    private static final String PRODUCTS_HEADER_SECTION_IDENTIFIER = "ProductsHeader";
    /**
     * Identifier of the section that holds the product cells or the single error cell.
     */
    private static final String PRODUCTS_SECTION_IDENTIFIER = "Products";
    /**
     * Protected so subclasses can tag the header of the section they add in
     * populatePromotionalBannersSection.
     */
    protected static final String PROMOTIONAL_BANNERS_HEADER_SECTION_IDENTIFIER = "PromotionalBannersHeader";

    private final RecipeController recipeController;
    private final ProductController productController;
    protected final LocalizedStringSource stringSource;
    protected final FeatureSetService featureSetService;
    protected final ViewModelComponentFactory componentFactory;
    protected final AnalyticsService analyticsService;
    private final SCRATCHConnectivityService connectivityService;
    protected final AnalyticsController analyticsController;
    private final ProductCellViewModelFactory productCellViewModelFactory;
    private final HomeBannersUseCase homeBannersUseCase;

    /**
     * Starts with a proxy around a null screen navigation model until
     * setProductCellNavigationDelegateProxy replaces it. Each product cell receives the proxy held
     * at build time, so cells built before the setter runs keep the old instance.
     */
    private ProductCellNavigationDelegateProxy<HomeNavigationDelegate> productCellsNavigationDelegateProxy = new ProductCellNavigationDelegateProxy<>(null);

    public HomeContentProviderOverture(RecipeController recipeController,
                                       ProductController productController,
                                       ScreenReloadStrategy screenReloadStrategy,
                                       LocalizedStringSource stringSource,
                                       ViewModelComponentFactory componentFactory,
                                       SCRATCHConnectivityService connectivityService,
                                       AnalyticsController analyticsController,
                                       AnalyticsService analyticsService,
                                       ProductCellViewModelFactory productCellViewModelFactory,
                                       FeatureSetService featureSetService,
                                       HomeBannersUseCase homeBannersUseCase) {
        // The base class gets the shared services it needs, and this class keeps its own
        // references for building sections and actions.
        super(screenReloadStrategy, stringSource, componentFactory, analyticsController, connectivityService);
        this.recipeController = recipeController;
        this.productController = productController;
        this.stringSource = stringSource;
        this.componentFactory = componentFactory;
        this.analyticsService = analyticsService;
        this.connectivityService = connectivityService;
        this.analyticsController = analyticsController;
        this.productCellViewModelFactory = productCellViewModelFactory;
        this.featureSetService = featureSetService;
        this.homeBannersUseCase = homeBannersUseCase;
    }

    /**
     * Replaces the proxy object rather than mutating it, so only cells built on later rebuilds use
     * the new navigation model.
     */
    @Override
    public void setProductCellNavigationDelegateProxy(@Nullable ScreenNavigationViewModel<HomeNavigationDelegate> screenNavigationViewModel) {
        productCellsNavigationDelegateProxy = new ProductCellNavigationDelegateProxy<>(screenNavigationViewModel);
    }

    @Override
    protected void refreshContent(SCRATCHSubscriptionManager subscriptionManager) {
        // first() takes a single flag value per refresh, so a later change to
        // HOME_FEATURED_PRODUCTS has no effect until the next refresh. Passing this as the model
        // lets the static consumer work on the provider without capturing it.
        featureSetService.getFeatureAvailabilityObservable(HOME_FEATURED_PRODUCTS)
                .first()
                .subscribeWithChildSubscriptionManager(subscriptionManager, this,
                        new HomeFeaturedProductsEnabledConsumer(recipeController, productController, featureSetService));
    }

    /**
     * Merges recipe carousel pages and CMS banners into one state stream for the carousel section,
     * with the recipe result alone deciding the state.
     */
    protected SCRATCHObservable<SCRATCHStateData<List<ViewModel>>> carouselContent() {
        SCRATCHObservable<CallbackResultViewData<List<CarouselViewData>>> carouselRecipeContentObservable =
                recipeController.getCarouselRecipes();
        SCRATCHObservable<SCRATCHStateData<List<CmsBannerContent>>> bannersObservable
                = homeBannersUseCase.getBanners();
        return new SCRATCHObservableCombineLatest
                .Builder()
                .append(carouselRecipeContentObservable)
                .append(bannersObservable)
                .buildEx()
                .map(latestValues -> {
                    CallbackResultViewData<List<CarouselViewData>> recipes = latestValues.from(carouselRecipeContentObservable);
                    SCRATCHStateData<List<CmsBannerContent>> banners = latestValues.from(bannersObservable);
                    List<ViewModel> contents = new ArrayList<>();
                    // Banners come first, so the carousel shows every sorted banner page before
                    // the recipe pages.
                    contents.addAll(buildBannerViewModels(banners));
                    contents.addAll(buildRecipeViewModels(recipes));
                    // Errors take precedence over loading. On error the already built pages are
                    // kept as the state's data. While loading, the pending state carries no data,
                    // so banners that already arrived are not shown until recipes finish.
                    if (recipes.hasErrors()) {
                        // Copies code and message into a SCRATCHError so the state's error list
                        // can later be read with getErrors().get(0).getMessage() in
                        // handleContentCallbacks.
                        SCRATCHError error = new SCRATCHError(recipes.getError().getCode(), recipes.getError().getLocalizedMessage());
                        return SCRATCHStateData.createWithError(error, contents);
                    } else if (recipes.isLoading()) {
                        return SCRATCHStateData.<List<ViewModel>>createPending();
                    } else {
                        return SCRATCHStateData.createSuccess(contents);
                    }
                });
    }

    @Override
    public SCRATCHObservable<Boolean> shouldDisplayProductSearchBar() {
        return SCRATCHObservables.just(true);
    }

    private List<ViewModel> buildRecipeViewModels(CallbackResultViewData<List<CarouselViewData>> recipeContents) {
        // A null result, for example while loading or after a failure, contributes no pages rather
        // than failing.
        if (recipeContents.getResult() == null) {
            return Collections.emptyList();
        }
        // mapIndexed gives buildCarouselContent each item's zero-based position in the received
        // list, e.g. 0, 1, 2 for three carousel items.
        return Stream.of(recipeContents.getResult())
                .mapIndexed((index, carouselViewData) -> buildCarouselContent(carouselViewData, index))
                .toList();
    }

    private List<ViewModel> buildBannerViewModels(SCRATCHStateData<List<CmsBannerContent>> bannersData) {
        // Banners appear only on success with non-null data. Pending or failed banners are left
        // out and never change the carousel state.
        if (bannersData.isSuccess() && bannersData.getData() != null) {
            // Sorting by compareIndex sets the page order regardless of the order the use case
            // delivers.
            return Stream.of(bannersData.getData())
                    .sorted(CmsBannerContent::compareIndex)
                    .map(this::buildBanner)
                    .toList();
        } else {
            return Collections.emptyList();
        }
    }

    private ViewModel buildBanner(CmsBannerContent banner){
        // Each banner view model is created from its own content and shares the home navigation
        // proxy, so banner taps navigate like the rest of the screen.
        HomeCmsBannerViewModel viewModel = componentFactory.create(HomeCmsBannerViewModel.class, banner);
        viewModel.setNavigationDelegate(homeNavigationDelegateProxy);
        return viewModel;
    }

    /**
     * Appends sections in a fixed order: carousel, promotional banners, products, weekly recipes.
     * The state is then chosen by priority: any source still loading gives pending with the
     * partial sections. Otherwise the first error in the order carousel, products, weekly recipes
     * wins. Only a full success calls setDataReceived. Example: products failed and weekly recipes
     * still loading gives pending, not error.
     */
    private void handleContentCallbacks(SCRATCHStateData<List<ViewModel>> carouselsContent,
                                        CallbackResultViewData<ProductsViewData> productContent,
                                        CallbackResultViewData<List<RecipeSummaryViewData>> weeklyRecipesContent,
                                        Boolean displayStampsButton,
                                        boolean areFeaturedProductsEnabled) {
        ArrayList<GridSectionViewModel> sections = new ArrayList<>();
        populateCarouselSection(carouselsContent, sections);
        populatePromotionalBannersSection(displayStampsButton, sections);
        populateProductsSection(productContent, areFeaturedProductsEnabled, sections);
        populateWeeklyRecipesSection(weeklyRecipesContent, sections, MAXIMUM_NUMBER_OF_RECIPES);
        // The carousel is checked with isPending because it is already a SCRATCHStateData, while
        // the other two sources use CallbackResultViewData.isLoading.
        if (carouselsContent.isPending() || productContent.isLoading() || weeklyRecipesContent.isLoading()) {
            sectionsObservable.notifyEvent(SCRATCHStateData.createPending(sections));
        } else if (carouselsContent.hasErrors()) {
            // Only the first carousel error's message is reported. Further errors in that list are
            // ignored.
            notifyError(carouselsContent.getErrors().get(0).getMessage(), sections);
        } else if (productContent.getError() != null) {
            notifyError(productContent.getError().getLocalizedMessage(), sections);
        } else if (weeklyRecipesContent.getError() != null) {
            notifyError(weeklyRecipesContent.getError().getLocalizedMessage(), sections);
        } else {
            sectionsObservable.notifyEvent(SCRATCHStateData.createSuccess(sections));
            setDataReceived();
        }
    }

    /**
     * The carousel header section is always added. Pending data, which carries no list, becomes an
     * empty list and yields an empty carousel rather than a missing section.
     */
    private void populateCarouselSection(SCRATCHStateData<List<ViewModel>> carouselsContent, List<GridSectionViewModel> sections) {
        List<ViewModel> carouselContent = SCRATCHCollectionUtils.nullSafe(carouselsContent.getData());
        // Impression tracking runs on every rebuild with the pages current at that moment.
        trackCarouselRecipeViewModelImpressionsIfNeeded(carouselContent);
        CarouselViewModel carouselViewModel = buildCarousel(SCRATCHCollectionUtils.nullSafe(carouselContent));
        List<CarouselViewModel> cells = Collections.singletonList(carouselViewModel);
        sections.add(GridSectionViewModelBase.builder()
                .identifier("Carousel")
                .cells(cells)
                .type(GridSectionViewModel.Type.HEADER)
                .build());
    }

    /**
     * Hook called between the carousel and products sections with the latest stamps-button
     * availability. Subclasses append their own sections to the list.
     */
    protected abstract void populatePromotionalBannersSection(Boolean displayStampsButton, List<GridSectionViewModel> sections);

    private CarouselViewModel buildCarousel(List<ViewModel> carouselContent) {
        return CarouselViewModelImpl.builder()
                .pages(carouselContent)
                .build();
    }

    /**
     * While products are loading this adds nothing, so neither the product banner, the title nor
     * the items appear until a result or an error arrives.
     */
    private void populateProductsSection(CallbackResultViewData<ProductsViewData> productContent,
                                         boolean areFeaturedProductsEnabled,
                                         List<GridSectionViewModel> sections) {
        if (productContent.isLoading()) {
            return;
        }

        // The subclass banner is inserted before the products title, so it sits between the
        // promotional sections and the products header.
        addProductSectionBanner(sections);

        // Title and subtitle switch to the fallback strings when featured products are disabled,
        // matching the general product query used in that case.
        GridSectionCellViewModel.Context context = new GridSectionCellViewModel.Context()
                .withSeeMore(getProductsSeeMoreButtonTapAction())
                .withTitle(areFeaturedProductsEnabled ?
                        stringSource.get(HOME_PRODUCT_SECTION_TITLE) :
                        stringSource.get(HOME_PRODUCT_SECTION_TITLE_FALLBACK))
                .withSubtitle(areFeaturedProductsEnabled ?
                        stringSource.get(HOME_PRODUCT_SECTION_SUBTITLE) :
                        stringSource.get(HOME_PRODUCT_SECTION_SUBTITLE_FALLBACK));
        // The cast requires that the factory create GridSectionCellViewModelImpl for
        // GridSectionCellViewModel.
        GridSectionCellViewModelImpl gridSectionCellViewModel =
                (GridSectionCellViewModelImpl) componentFactory.create(GridSectionCellViewModel.class, context);
        sections.add(GridSectionViewModelBase.builder()
                .identifier(PRODUCTS_HEADER_SECTION_IDENTIFIER)
                .cells(Collections.singletonList(gridSectionCellViewModel))
                .type(GridSectionViewModel.Type.SECTION_TITLE)
                .build());

        // Raw List because the two branches hold different cell types. A null result or an empty
        // product list gives one error cell. Otherwise at most 12 product cells appear, e.g. 20
        // products show only the first 12.
        List cells =
                productContent.getResult() == null || isNullOrEmpty(productContent.getResult().getProducts()) ?
                        Collections.singletonList(
                                getErrorCellViewModel(stringSource.get(HOME_SCREENS_CANNOT_LOAD_FEATURED_PRODUCTS)))
                        :
                        Stream.of(productContent.getResult().getProducts())
                                .map(productViewData -> {
                                    // Both the cell information and the tap action carry the
                                    // controller's current price validity, read while this section
                                    // is built.
                                    ProductInformation productInformation = new ProductInformation(productViewData, productController.getPriceValidityViewData());
                                    ProductCellViewModelImpl productCellViewModel = productCellViewModelFactory.buildProductCell(productInformation, SectionType.Homepage);
                                    productCellViewModel.setTapAction(getProductDetailsTapAction(productViewData, productController.getPriceValidityViewData()));
                                    // Product cells navigate through the proxy held in the field
                                    // when they are built.
                                    productCellViewModel.setNavigationDelegate(productCellsNavigationDelegateProxy);
                                    return productCellViewModel;
                                })
                                .limit(12)
                                .toList();
        // The items section is added in both branches, so the products title is never left without
        // content below it.
        sections.add(GridSectionViewModelBase.builder()
                .identifier(PRODUCTS_SECTION_IDENTIFIER)
                .cells(cells)
                .type(GridSectionViewModel.Type.ITEMS)
                .build());
    }

    /**
     * Called only once products have stopped loading, just before the products title section is
     * added.
     */
    protected abstract void addProductSectionBanner(List<GridSectionViewModel> sections);

    /**
     * Builds the see-more action. Only the work inside performWithConnectivity is defined here;
     * the connectivity-aware base class decides when it runs.
     */
    private ActionImpl<HomeContentProviderOverture> getProductsSeeMoreButtonTapAction() {
        return new ActionWithConnectivity<HomeContentProviderOverture>(this, connectivityService, stringSource, homeNavigationDelegateProxy) {
            @Override
            protected void performWithConnectivity(@Nonnull HomeContentProviderOverture model) {
                model.navigateProductList();
            }
        };
    }

    /**
     * The product and price validity are captured when the cell is built. The item initiator given
     * at tap time is forwarded to navigation.
     */
    private ItemActionImpl<Object, HomeContentProviderOverture> getProductDetailsTapAction(ProductViewData productViewData, PriceValidityViewData priceValidityViewData) {
        return new ItemActionWithConnectivity<Object, HomeContentProviderOverture>(this, connectivityService, stringSource, homeNavigationDelegateProxy) {
            @Override
            protected void performWithConnectivity(@Nonnull HomeContentProviderOverture model, @Nullable Object itemInitiator) {
                model.navigateToProductDetails(productViewData, priceValidityViewData, itemInitiator);
            }
        };
    }

    private void navigateProductList() {
        homeNavigationDelegateProxy.navigateToProductList();
    }

    /**
     * Records the click with both the analytics controller and the analytics service, tagged
     * Homepage, before navigating to the product details.
     */
    private void navigateToProductDetails(ProductViewData productViewData, PriceValidityViewData priceValidityViewData,@Nullable Object itemInitiator) {
        analyticsController.trackProductClickBySectionType(productViewData, SectionType.Homepage);
        analyticsService.trackSelectItemProduct(productViewData, SectionType.Homepage);
        homeNavigationDelegateProxy.navigateToProductDetails(productViewData, priceValidityViewData, SectionType.Homepage, itemInitiator);
    }

    /**
     * Runs once per refresh with the featured-products flag and wires the combined stream into the
     * child subscription manager received from refreshContent.
     */
    @FieldsAndParametersAreNonnullByDefault
    private static class HomeFeaturedProductsEnabledConsumer implements SCRATCHConsumer3<Boolean, SCRATCHSubscriptionManager, HomeContentProviderOverture> {

        private final RecipeController recipeController;
        private final ProductController productController;
        private final FeatureSetService featureSetService;

        HomeFeaturedProductsEnabledConsumer(RecipeController recipeController,
                                            ProductController productController,
                                            FeatureSetService featureSetService) {
            this.recipeController = recipeController;
            this.productController = productController;
            this.featureSetService = featureSetService;
        }

        @Override
        public void accept(Boolean areFeaturedProductsEnabled, SCRATCHSubscriptionManager subscriptionManager, HomeContentProviderOverture model) {
            // A new carousel stream is built on each refresh through the model, so the static
            // consumer reaches instance methods only through its model argument.
            SCRATCHObservable<SCRATCHStateData<List<ViewModel>>> carouselObservable = model.carouselContent();

            // When the flag is on, the curated featured list is used. Otherwise the general
            // product query built by the controller is used.
            SCRATCHObservable<CallbackResultViewData<ProductsViewData>> featuredProducts = areFeaturedProductsEnabled ?
                    productController.getFeaturedProducts() :
                    productController.getProducts(productController.createProductQueryViewData());

            SCRATCHObservable<CallbackResultViewData<List<RecipeSummaryViewData>>> weeklyRecipeContentObservable =
                    recipeController.getWeeklyRecipes();

            // Unlike the featured-products flag, this availability is not limited with first(), so
            // every change it emits goes through the combined stream.
            SCRATCHObservable<Boolean> displayStampsButton = featureSetService.getFeatureAvailabilityObservable(STAMPS_APP_BUTTON_AVAILABLE_KEY);

            // Debouncing by 500 ms merges bursts into one rebuild. For example, three sources
            // emitting within 200 ms of each other produce a single handleContentCallbacks call
            // 500 ms after the last one. The same observable instances are passed to
            // HomeContentConsumer so it can look up their values.
            SCRATCHObservableCombineLatest.builder()
                    .append(carouselObservable)
                    .append(featuredProducts)
                    .append(weeklyRecipeContentObservable)
                    .append(displayStampsButton)
                    .buildEx()
                    .debounce(500, TimeUnit.MILLISECONDS)
                    .subscribe(subscriptionManager,
                            model,
                            new HomeContentConsumer(carouselObservable, featuredProducts, weeklyRecipeContentObservable, displayStampsButton, areFeaturedProductsEnabled));
        }

    }

    /**
     * Maps one combined emission back to typed values and passes them to handleContentCallbacks.
     */
    @FieldsAndParametersAreNonnullByDefault
    private static class HomeContentConsumer implements SCRATCHConsumer2<SCRATCHObservableCombineLatest.LatestValues, HomeContentProviderOverture> {

        /**
         * These fields must be the exact instances appended to the combiner, because
         * LatestValues.from retrieves each value by its source observable.
         */
        private final SCRATCHObservable<SCRATCHStateData<List<ViewModel>>> carouselContentObservable;
        private final SCRATCHObservable<CallbackResultViewData<ProductsViewData>> productContentObservable;
        private final SCRATCHObservable<CallbackResultViewData<List<RecipeSummaryViewData>>> weeklyRecipesObservable;
        private final SCRATCHObservable<Boolean> stampsAppButtonAvailable;
        /**
         * Fixed for the life of this subscription, matching the product source chosen in
         * HomeFeaturedProductsEnabledConsumer.
         */
        private final boolean areFeaturedProductsEnabled;
        HomeContentConsumer(SCRATCHObservable<SCRATCHStateData<List<ViewModel>>> carouselContentObservable,
                            SCRATCHObservable<CallbackResultViewData<ProductsViewData>> productContentObservable,
                            SCRATCHObservable<CallbackResultViewData<List<RecipeSummaryViewData>>> weeklyRecipesObservable,
                            SCRATCHObservable<Boolean> stampsAppButtonAvailable,
                            boolean areFeaturedProductsEnabled) {
            this.carouselContentObservable = carouselContentObservable;
            this.productContentObservable = productContentObservable;
            this.weeklyRecipesObservable = weeklyRecipesObservable;
            this.stampsAppButtonAvailable = stampsAppButtonAvailable;
            this.areFeaturedProductsEnabled = areFeaturedProductsEnabled;
        }

        @Override
        public void accept(SCRATCHObservableCombineLatest.LatestValues values,
                           HomeContentProviderOverture model) {
            // The argument order matches the handleContentCallbacks parameters: carousel,
            // products, weekly recipes, stamps flag, featured flag.
            model.handleContentCallbacks(values.from(carouselContentObservable),
                    values.from(productContentObservable),
                    values.from(weeklyRecipesObservable),
                    values.from(stampsAppButtonAvailable),
                    areFeaturedProductsEnabled);
        }
    }
}
