/*
 * Drives a product search results screen. It reads the search term, category and flyer flags from
 * a route into a query object, runs paged product queries through the product controller and lays
 * the results out in a grid, with an optional row of filter chips above the products. A search
 * starts only through performNewSearch, which recomputes the chip list, clears the grid and
 * requests page 0; loadMore appends further pages of the same query. A generation counter drops
 * replies to a superseded search. The grid keeps two parallel views of its content, a flat cell
 * list and a list of sections, and each update rebuilds both from the previous state.
 */
package com.pelranex.viewmodel.product.search;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.scratch.core.SCRATCHCollectionUtils;
import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.core.Validate;
import com.mirego.scratch.core.connectivity.SCRATCHConnectivityService;
import com.mirego.scratch.core.event.SCRATCHConsumer2;
import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHPromise;
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager;
import com.mirego.scratch.core.filter.SCRATCHFilters;
import com.mirego.scratch.core.route.SCRATCHRoute;
import com.mirego.scratch.viewmodel.components.control.action.Action;
import com.mirego.scratch.viewmodel.components.control.action.ActionImpl;
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModelBase;
import com.mirego.scratch.viewmodel.factory.InitializableViewModel;
import com.mirego.scratch.viewmodel.factory.ViewModelsFactory;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.annotations.ReturnValueAreNonnullByDefault;
import com.pelranex.common.ReloadReason;
import com.pelranex.controller.AnalyticsController;
import com.pelranex.controller.ProductController;
import com.pelranex.controller.viewdata.CallbackResultViewData;
import com.pelranex.controller.viewdata.PriceValidityViewData;
import com.pelranex.controller.viewdata.ProductQueryViewData;
import com.pelranex.controller.viewdata.ProductViewData;
import com.pelranex.controller.viewdata.ProductsViewData;
import com.pelranex.controller.viewdata.impl.SearchCategoryViewDataImpl;
import com.pelranex.core.LocalizedString;
import com.pelranex.helper.ViewModelHelper;
import com.pelranex.model.SortField;
import com.pelranex.model.querybuilder.CategoryIdentifier;
import com.pelranex.model.querybuilder.CategoryIdentifierImpl;
import com.pelranex.observable.filter.CallbackResultViewDataIsNotLoadingFilter;
import com.pelranex.resources.PelranexImageResource;
import com.pelranex.routes.AppRoute;
import com.pelranex.service.AnalyticsService;
import com.pelranex.service.analytics.Screen;
import com.pelranex.service.analytics.SectionType;
import com.pelranex.service.catalog.filtering.BrandsCacheService;
import com.pelranex.util.CollectionUtil;
import com.pelranex.util.RouteUtil;
import com.pelranex.viewmodel.ComparableViewModel;
import com.pelranex.viewmodel.ScreenReloadStrategy;
import com.pelranex.viewmodel.actions.ItemActionWithConnectivity;
import com.pelranex.viewmodel.attach.AttachDetachHelper;
import com.pelranex.viewmodel.components.ItemActionImpl;
import com.pelranex.viewmodel.components.grid.GridSectionViewModel;
import com.pelranex.viewmodel.components.grid.GridSectionViewModelBase;
import com.pelranex.viewmodel.components.grid.GridViewModelBase;
import com.pelranex.viewmodel.product.ProductInformation;
import com.pelranex.viewmodel.product.cells.ProductCellNavigationDelegateProxy;
import com.pelranex.viewmodel.product.cells.ProductCellViewModelFactory;
import com.pelranex.viewmodel.product.cells.ProductCellViewModelImpl;
import com.pelranex.viewmodel.product.search.filter.Filter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

@FieldsAndParametersAreNonnullByDefault
@ReturnValueAreNonnullByDefault
public class ProductSearchResultViewModelImpl extends ProductSearchResultViewModelBase implements InitializableViewModel<SCRATCHRoute> {
    /**
     * Section identifiers. With chips shown the sections run Filters then Products, otherwise
     * Products alone, and EmptyProducts is appended when a response outside paging brings no
     * products.
     */
    private static final String PRODUCTS_SECTION_IDENTIFIER = "Products";
    private static final String FILTERS_SECTION_IDENTIFIER = "Filters";
    private static final String EMPTY_PRODUCTS_SECTION_IDENTIFIER = "EmptyProducts";
    private final AnalyticsController analyticsController;
    private final AnalyticsService analyticsService;
    private final LocalizedStringSource stringSource;
    private final ProductController productController;
    private final ViewModelsFactory viewModelsFactory;
    private final ProductCellViewModelFactory productCellViewModelFactory;
    private final SCRATCHConnectivityService connectivityService;
    private final ScreenReloadStrategy reloadStrategy;
    private final BrandsCacheService brandsCacheService;

    /**
     * Handed to every product cell as its navigation delegate, so cells navigate through this view
     * model.
     */
    private final ProductCellNavigationDelegateProxy<ProductSearchResultNavigationDelegate> productCellsNavigationDelegateProxy = new ProductCellNavigationDelegateProxy<>(this);

    @Nullable
    private String searchTerm;
    @Nullable
    private String categoryDisplayName;
    @Nullable
    private String categoryInternalName;
    @Nullable
    private String categoryHierarchicalInternalNamesParam;
    private boolean isFromFlyer;
    /**
     * Query state shared by every search and page request. It is created in initialize, then
     * changed in place by sort and filter routes, chip removal, filter reset and paging.
     */
    private ProductQueryViewData productQueryViewData;
    /**
     * Both fields are assigned as a side effect of buildFilterButton and buildGrid during
     * initialize, so they are null until then.
     */
    private ButtonViewModelBase filterButton;
    private GridViewModelBase grid;

    /**
     * Filters currently shown as chips, in display order. updateFilters reconciles this list with
     * the query before each new search.
     */
    private final List<Filter> currentFilters = new ArrayList<>();
    /**
     * True until the first successful response, which saves the brand list and enables the filter
     * button.
     */
    private boolean initialLoading = true;
    /**
     * Raised on each new search; responses sent under an earlier value are ignored.
     */
    private int searchGeneration;

    public ProductSearchResultViewModelImpl(AnalyticsController analyticsController,
                                            AnalyticsService analyticsService,
                                            LocalizedStringSource stringSource,
                                            ProductController productController,
                                            ViewModelsFactory viewModelsFactory,
                                            ProductCellViewModelFactory productCellViewModelFactory,
                                            SCRATCHConnectivityService connectivityService,
                                            ScreenReloadStrategy reloadStrategy,
                                            BrandsCacheService brandsCacheService) {
        this.analyticsController = analyticsController;
        this.analyticsService = analyticsService;
        this.stringSource = stringSource;
        this.productController = productController;
        this.viewModelsFactory = viewModelsFactory;
        this.productCellViewModelFactory = productCellViewModelFactory;
        this.connectivityService = connectivityService;
        this.reloadStrategy = reloadStrategy;
        this.brandsCacheService = brandsCacheService;
        // applyDefaults comes from the base class and runs before any route is known.
        applyDefaults();
    }

    @Override
    public void initialize(SCRATCHRoute route) {
        // Only the product search result route is accepted; any other route fails validation here.
        Validate.isTrue(AppRoute.PRODUCT_SEARCH_RESULT.matches(route));

        // The route fields must be read before createProductQueryViewData and buildTitle, since
        // both read them. Missing params stay null.
        searchTerm = route.getParam("searchTerm");
        categoryDisplayName = route.getParam("categoryDisplayName");
        categoryInternalName = route.getParam("categoryInternalName");
        categoryHierarchicalInternalNamesParam = route.getParam("hierarchicalNames");
        isFromFlyer = RouteUtil.getBooleanParam(route, "is_from_flyer");
        productQueryViewData = createProductQueryViewData(getCategoryIdentifier(route));

        // No search is requested here; performNewSearch runs only from update, the chip and reset
        // actions, or a reload reason other than NONE.
        startTransaction()
                .title(buildTitle())
                .isLoading(true)
                .grid(buildGrid())
                .filterButton(buildFilterButton())
                .sortButton(buildSortButton())
                .closeButton(ViewModelHelper.Button.create(PelranexImageResource.ICON_CLOSE, new CloseTapAction(this)))
                .apply();

        // Subscribed after the grid and buttons exist, because a reload runs performNewSearch,
        // which uses the grid and, later, filterButton.
        subscribeToReloadStrategy();
        AttachDetachHelper.setup().with(this);
    }

    @Nullable
    private CategoryIdentifier getCategoryIdentifier(SCRATCHRoute route) {
        final String categoryLevel3 = route.getParam("categoryLevel3");
        final String categoryLevel2 = route.getParam("categoryLevel2");
        final String categoryLevel1 = route.getParam("categoryLevel1");

        // The deepest level given wins. With categoryLevel1=A and categoryLevel3=C the identifier
        // is C at level 3; with none of them, the query has no category identifier.
        if (categoryLevel3 != null) {
            return createCategoryIdentifier(categoryLevel3, 3);
        }
        if (categoryLevel2 != null) {
            return createCategoryIdentifier(categoryLevel2, 2);
        }
        if (categoryLevel1 != null) {
            return createCategoryIdentifier(categoryLevel1, 1);
        }

        return null;
    }

    private CategoryIdentifierImpl createCategoryIdentifier(String categoryLevel3, int level) {
        return CategoryIdentifierImpl.builder()
                .value(categoryLevel3)
                .level(level)
                .build();
    }

    @Override
    public void onAttach(@Nonnull SCRATCHSubscriptionManager subscriptions) {
        super.onAttach(subscriptions);
        reloadStrategy.refreshIfNeeded();
    }

    private void subscribeToReloadStrategy() {
        // NONE is filtered out, so only real reload reasons reset and rerun the search.
        reloadStrategy.shouldReload()
                .filter(SCRATCHFilters.isNotEqualTo(ReloadReason.NONE))
                .subscribe(subscriptionManager(), this, new ShouldReloadConsumer());
    }

    @Override
    public void update(@Nonnull SCRATCHRoute route) {
        // Sort routes, filter routes and any other route all end in a full new search from page 0.
        if (AppRoute.SEARCH_SORT.matches(route)) {
            // Segment 1 holds the sort field as built by buildSortRoute. valueOf needs an exact
            // enum constant name and throws IllegalArgumentException otherwise.
            final SortField selectedSortField = SortField.valueOf(route.getPathSegments().get(1));
            productQueryViewData.setSort(selectedSortField);
        } else if (AppRoute.SEARCH_FILTER.matches(route)) {
            // parseBoolean gives false for a missing param or any value other than "true". Every
            // filter absent from the route is therefore switched off, not left as it was.
            productQueryViewData.setMadeInQuebecOnly(Boolean.parseBoolean(route.getParam("quebec")));
            productQueryViewData.setInFlyerOnly(Boolean.parseBoolean(route.getParam("in_flyer")));
            // Editability of the in-flyer filter is the inverse of is_from_flyer, matching
            // createProductQueryViewData.
            productQueryViewData.setInFlyerEditable(!Boolean.parseBoolean(route.getParam("is_from_flyer")));
            productQueryViewData.setInPromotionOnly(Boolean.parseBoolean(route.getParam("in_promotion")));
            productQueryViewData.setNewProductOnly(Boolean.parseBoolean(route.getParam("new_products")));
            productQueryViewData.setPastPurchaseOnly(Boolean.parseBoolean(route.getParam("past_purchases")));
            productQueryViewData.setGlutenFree(Boolean.parseBoolean(route.getParam("gluten_free")));
            productQueryViewData.setPopularProducts(Boolean.parseBoolean(route.getParam("popular_products")));

            final String brandName = route.getParam("brand");
            // A null or empty brand clears the brand filter; any other text is stored as is.
            productQueryViewData.setBrandName(!SCRATCHStringUtils.isNotEmpty(brandName) ? null : brandName);
        }

        performNewSearch();
    }

    /**
     * Order matters. Chips are recomputed first so resetSearch can rebuild the grid with them, and
     * resetSearch sets page 0 and a new generation before performSearch captures it.
     */
    private void performNewSearch() {
        updateFilters();
        resetSearch();
        performSearch();
    }

    private ProductQueryViewData createProductQueryViewData(@Nullable CategoryIdentifier categoryIdentifier) {
        ProductQueryViewData productQueryViewData = productController.createProductQueryViewData();
        productQueryViewData.setCategoryIdentifier(categoryIdentifier);
        productQueryViewData.setSearchTerm(searchTerm);
        productQueryViewData.setInFlyerOnly(isFromFlyer);
        // A flyer search starts with the in-flyer filter on and not editable.
        productQueryViewData.setInFlyerEditable(!isFromFlyer);

        // Category view data is attached only when both the display name and the internal name
        // came in the route.
        if (categoryDisplayName != null && categoryInternalName != null) {
            final List<String> hierarchicalInternalNames;
            // A blank or missing names param gives an empty list. Otherwise "a,b" becomes [a, b],
            // with items not trimmed, in a fixed-size list.
            if (categoryHierarchicalInternalNamesParam != null && !categoryHierarchicalInternalNamesParam.trim().isEmpty()) {
                hierarchicalInternalNames = Arrays.asList(categoryHierarchicalInternalNamesParam.split(","));
            } else {
                hierarchicalInternalNames = Collections.emptyList();
            }

            productQueryViewData.setCategoryViewData(new SearchCategoryViewDataImpl(categoryDisplayName, categoryInternalName, hierarchicalInternalNames));
        }
        return productQueryViewData;
    }

    private String buildTitle() {
        // Title priority: the flyer header, then a non-blank search term, then a non-blank
        // category name, then the localized select-all label.
        if (isFromFlyer) {
            return stringSource.get(LocalizedString.PERSONALIZED_FLYER_HEADER);
        } else if (SCRATCHStringUtils.isNotBlank(searchTerm)) {
            return searchTerm;
        } else if (SCRATCHStringUtils.isNotBlank(categoryDisplayName)) {
            return categoryDisplayName;
        }
        return stringSource.get(LocalizedString.CATEGORY_SELECT_ALL);
    }

    private void performSearch() {
        final SCRATCHObservable<CallbackResultViewData<ProductsViewData>> productsObservable;
        // Flyer searches use the personalized flyer request with the same query object.
        if (isFromFlyer) {
            productsObservable = productController.getPersonalizedFlyer(productQueryViewData);
        } else {
            productsObservable = productController.getProducts(productQueryViewData);
        }

        // Captured before the request so the callback can compare it. resetSearch increments the
        // field and loadMore does not, so pages of the current search pass and replies to an older
        // search are dropped.
        final int requestGeneration = searchGeneration;
        // Loading emissions are filtered out, and only the first remaining result is turned into a
        // promise.
        SCRATCHPromise.fromSingle(productsObservable
                .filter(CallbackResultViewDataIsNotLoadingFilter.sharedInstance())
                .first())
                .onSuccess(result -> {
                    if (requestGeneration == searchGeneration) {
                        handleProductsCallback(result);
                    }
                });
    }

    /**
     * Adds the analytics label only when its filter flag is set, so labels keep the fixed call
     * order of trackFiltersEvent.
     */
    private void insertFilterEvent(List<String> filterList, boolean hasFilter, String filterName) {
        if (hasFilter) {
            filterList.add(filterName);
        }
    }


    private void updateFilters() {
        // Reconciles the list in place instead of replacing it. Filters no longer active are
        // removed and newly active ones appended, so chips that stay keep their position.
        List<Filter> activeFilters = productQueryViewData.createActiveFilters(stringSource);

        List<Filter> removedFilters = CollectionUtil.difference(currentFilters, activeFilters);
        List<Filter> addedFilters = CollectionUtil.difference(activeFilters, currentFilters);

        currentFilters.removeAll(removedFilters);
        currentFilters.addAll(addedFilters);
    }

    private List<ProductFilterViewModel> createViewModelsFromFilters() {
        // Filters hidden by hasChip get no view model. Each chip is fetched from the factory,
        // keyed by the filter name, and given a tap action that removes that filter.
        return Stream.of(currentFilters)
                .filter(this::hasChip)
                .map(filter -> {
                    final ProductFilterViewModelImpl viewModel = viewModelsFactory.getViewModel(ProductFilterViewModel.class, String.class, filter.getName());
                    viewModel.setTapAction(getProductFilterCloseTapAction(filter));
                    return viewModel;
                }).collect(Collectors.toList());
    }

    private Action getProductFilterCloseTapAction(Filter filter) {
        return new ActionImpl<ProductSearchResultViewModelImpl>(this) {
            @Override
            protected void perform(@Nonnull ProductSearchResultViewModelImpl productSearchResultViewModel) {
                // Removes the filter, then reruns the whole search, which recomputes the chips
                // from the query.
                filter.removeFilter();
                productSearchResultViewModel.performNewSearch();
            }
        };
    }

    private void resetSearch() {
        // Bumping the generation first makes any reply still in flight stale before the grid is
        // cleared.
        searchGeneration++;
        setIsLoading(true);
        grid.setHasMore(false);
        grid.setIsLoadingMoreData(false);

        // Cells and sections are emptied except for the chip row, which is rebuilt from
        // currentFilters.
        clearGridCellsAndKeepFilters(createViewModelsFromFilters());
        // The next request asks for the first page again.
        productQueryViewData.setPageIndex(0);
    }

    private ComparableViewModel getAndroidFilters(List<ProductFilterViewModel> productFilterViewModels) {
        // Wraps all chips in a single filters view model, which becomes the grid's one flat cell.
        return viewModelsFactory.getViewModel(ProductFiltersViewModel.class, ProductFiltersViewModelContext.class, new ProductFiltersViewModelContext(productFilterViewModels));
    }

    private void handleProductsCallback(CallbackResultViewData<ProductsViewData> result) {
        // On success the data is marked received, filter analytics are logged and the grid is
        // filled; on failure the error's message is shown. The loading flags are cleared in both
        // cases.
        if (result.isSuccess()) {
            reloadStrategy.setReceivedDataState();
            final ProductsViewData productsViewData = result.getResult();
            // Tracking runs before populateGrid and counts only page 0.
            trackFiltersEvent(productsViewData.getTotalProductCount());
            populateGrid(productsViewData);
        } else {
            showErrorMessage(result.getError().getLocalizedMessage());
        }
        setIsLoading(false);
        // Cleared after populateGrid, so while a later page is laid out the grid still reports
        // loading-more and no empty cell is added for an empty page.
        grid.setIsLoadingMoreData(false);
    }

    private void populateGrid(ProductsViewData productsViewData) {
        // Only the first successful response saves brands and enables the filter button, which is
        // built disabled. Later searches leave the brand cache as it was first saved.
        if (initialLoading) {
            brandsCacheService.save(productsViewData.getBrands());
            initialLoading = false;
            filterButton.setIsEnabled(true);
        }

        final List<ProductCellViewModelImpl> productCellViewModels = Stream.of(productsViewData.getProducts())
                .map(productViewData -> {
                    // Each cell gets product information and a tap action built with the
                    // controller's current price validity, read when the page arrives.
                    final ProductInformation productInformation = new ProductInformation(productViewData, productController.getPriceValidityViewData());

                    final ProductCellViewModelImpl productCellViewModel = productCellViewModelFactory.buildProductCell(productInformation, SectionType.SearchResults);
                    productCellViewModel.setTapAction(getProductDetailsTapAction(productViewData, productController.getPriceValidityViewData()));
                    productCellViewModel.setNavigationDelegate(productCellsNavigationDelegateProxy);
                    return productCellViewModel;
                }).toList();

        // hasMore from this response gates the next loadMore.
        grid.setHasMore(productsViewData.hasMore());
        // Passes only the new page; updateGridCells merges it with what the grid already holds.
        updateGridCells(new ArrayList<>(productCellViewModels));
    }

    private void trackFiltersEvent(final int totalProductCount) {
        // Later pages of the same search are not tracked again.
        if (productQueryViewData.getPageIndex() > 0) {
            return;
        }

        final ArrayList<String> filterList = new ArrayList<>();
        insertFilterEvent(filterList, productQueryViewData.madeInQuebecOnly(), "Aliments du Québec");
        insertFilterEvent(filterList, productQueryViewData.inFlyerOnly(), "In Flyer");
        insertFilterEvent(filterList, productQueryViewData.inPromotionOnly(), "In Promotion");
        insertFilterEvent(filterList, productQueryViewData.newProductOnly(), "New Products");
        insertFilterEvent(filterList, productQueryViewData.pastPurchaseOnly(), "Past Purchases");
        insertFilterEvent(filterList, productQueryViewData.glutenFree(), "Gluten Free");
        insertFilterEvent(filterList, productQueryViewData.popularProducts(), "Popular Products");

        final String search = SCRATCHStringUtils.defaultString(searchTerm, "None");
        // Active filter labels are joined with " / ", for example "In Flyer / Gluten Free". Both
        // the search term and the joined list go through defaultString with "None" as the
        // fallback.
        final String applied = SCRATCHStringUtils.defaultString(SCRATCHStringUtils.join(filterList, " / "), "None");

        analyticsController.trackFilterSearchResults(search, applied, totalProductCount);
    }

    private void updateGridCells(@Nonnull List<ComparableViewModel> productCellViewModels) {
        // The flat cell list is the previous cells plus the new page. Sections are rebuilt from
        // scratch in Filters, Products, EmptyProducts order.
        final List<ComparableViewModel> gridCells = new ArrayList<>(SCRATCHCollectionUtils.nullSafe(grid.getCells()));
        gridCells.addAll(productCellViewModels);

        final List<GridSectionViewModel> sections = new ArrayList<>();
        addProductFiltersSectionIfNotEmpty(sections);
        addProductsSectionIfNotEmpty(sections, productCellViewModels);
        addEmptyViewCellIfEmpty(sections, gridCells, productCellViewModels);

        grid.setCells(gridCells);
        grid.setSections(sections);
    }

    private void addEmptyViewCellIfEmpty(List<GridSectionViewModel> sections, List<ComparableViewModel> gridCells, List<ComparableViewModel> productCellViewModels) {
        // Added only outside paging and when this response brought no products. A first page with
        // zero results therefore shows the empty cell with its reset filters button.
        if (!grid.isLoadingMoreData() && productCellViewModels.isEmpty()) {
            final ProductFiltersEmptyCellViewModelImpl emptyCellViewModel = viewModelsFactory.getViewModel(
                    ProductFiltersEmptyCellViewModel.class, ProductQueryViewData.class, productQueryViewData);
            emptyCellViewModel.setResetFiltersButtonTapAction(getResetFiltersAction());
            gridCells.add(emptyCellViewModel);

            sections.add(GridSectionViewModelBase.builder()
                    .identifier(EMPTY_PRODUCTS_SECTION_IDENTIFIER)
                    .cells(Collections.singletonList(emptyCellViewModel))
                    .type(GridSectionViewModel.Type.ITEMS)
                    .build());
        }
    }

    private void addProductFiltersSectionIfNotEmpty(@Nonnull List<GridSectionViewModel> sections) {
        // Copies the chips from the current first section, which after resetSearch is the filters
        // section set by clearGridCellsAndKeepFilters.
        if (hasVisibleFilters() && !grid.getSections().isEmpty()) {
            ArrayList<ComparableViewModel> sectionCells = new ArrayList<>(grid.getSections().get(0).getCells());
            sections.add(GridSectionViewModelBase.builder()
                    .identifier(FILTERS_SECTION_IDENTIFIER)
                    .type(GridSectionViewModel.Type.ITEMS)
                    .cells(sectionCells)
                    .build());
        }
    }

    private void addProductsSectionIfNotEmpty(@Nonnull List<GridSectionViewModel> sections, @Nonnull List<ComparableViewModel> productCellViewModels) {
        final List<ComparableViewModel> sectionCells = new ArrayList<>();
        final List<GridSectionViewModel> existingGridSections = new ArrayList<>(SCRATCHCollectionUtils.nullSafe(grid.getSections()));
        // Existing products sit at index 1 behind the filters section, or at index 0 when there
        // are no chips. For example, with chips and 20 products shown, a second page of 20 gives a
        // Products section of 40. With any other section count, the section starts from the new
        // cells only.
        if (hasVisibleFilters() && existingGridSections.size() == 2) {
            sectionCells.addAll(existingGridSections.get(1).getCells()); //add existing product cells
        } else if (!hasVisibleFilters() && existingGridSections.size() == 1) {
            sectionCells.addAll(existingGridSections.get(0).getCells());
        }
        sectionCells.addAll(productCellViewModels); // add new cells

        // A search with no products yields no Products section.
        if (!sectionCells.isEmpty()) {
            sections.add(GridSectionViewModelBase.builder()
                    .identifier(PRODUCTS_SECTION_IDENTIFIER)
                    .cells(sectionCells)
                    .type(GridSectionViewModel.Type.ITEMS)
                    .build());
        }
    }

    private boolean hasVisibleFilters() {
        return Stream.of(currentFilters).anyMatch(this::hasChip);
    }

    /**
     * Every filter shows a chip, except the in-flyer filter of a search opened from the flyer.
     */
    private boolean hasChip(Filter filter) {
        return !isFromFlyer || filter.getType() != Filter.Type.IN_FLYER;
    }

    private Action getResetFiltersAction() {
        return new ActionImpl<ProductSearchResultViewModelImpl>(this) {
            @Override
            protected void perform(@Nonnull ProductSearchResultViewModelImpl productSearchResultViewModel) {
                // Clears every filter on the query, then reruns the search so the chips and the
                // grid match it.
                productQueryViewData.clearFilters();
                productSearchResultViewModel.performNewSearch();
            }
        };
    }

    private void clearGridCellsAndKeepFilters(List<ProductFilterViewModel> productFilterViewModels) {
        if (!productFilterViewModels.isEmpty()) {
            // With chips, the flat cells hold one wrapper view model, while the filters section
            // holds the individual chip view models.
            grid.setCells(Collections.singletonList(getAndroidFilters(productFilterViewModels)));
            grid.setSections(Collections.singletonList(GridSectionViewModelBase.builder()
                    .identifier(FILTERS_SECTION_IDENTIFIER)
                    .cells(new ArrayList<ComparableViewModel>(getIOSFilters(productFilterViewModels)))
                    .type(GridSectionViewModel.Type.ITEMS)
                    .build()));
        } else {
            // Without chips the grid starts fully empty.
            grid.setCells(Collections.emptyList());
            grid.setSections(Collections.emptyList());
        }
    }

    private List<ProductFilterViewModel> getIOSFilters(List<ProductFilterViewModel> viewModels) {
        // Returns the same list instance it was given.
        return viewModels;
    }

    private ItemActionImpl<Object, ProductSearchResultViewModelImpl> getProductDetailsTapAction(@Nonnull ProductViewData productViewData, @Nonnull PriceValidityViewData priceValidityViewData) {
        // The delegate is read when the action is built, and the base class also receives the
        // connectivity service and the strings. Navigation runs in performWithConnectivity.
        return new ItemActionWithConnectivity<Object, ProductSearchResultViewModelImpl>(this, connectivityService, stringSource, getNavigationDelegate()) {
            @Override
            protected void performWithConnectivity(@Nonnull ProductSearchResultViewModelImpl searchResultViewModel, @Nullable Object item) {
                searchResultViewModel.navigateToProductDetails(productViewData, priceValidityViewData, item);
            }
        };
    }

    private void navigateToProductDetails(@Nonnull ProductViewData productViewData, @Nonnull PriceValidityViewData priceValidityViewData, @Nullable Object imageWrapper) {
        final ProductSearchResultNavigationDelegate navigationDelegate = getNavigationDelegate();
        // With no delegate nothing happens, and no analytics are tracked.
        if (navigationDelegate != null) {

            analyticsController.trackProductClickBySectionType(productViewData, SectionType.SearchResults);
            analyticsService.trackSelectItemProduct(productViewData, SectionType.SearchResults);
            // The item from the tap is forwarded as the image wrapper.
            navigationDelegate.navigateToProductDetails(productViewData, priceValidityViewData, SectionType.SearchResults, imageWrapper);
        }
    }

    private GridViewModelBase buildGrid() {
        // The grid starts empty, and its load-more action calls loadMore through the view model
        // passed to the action.
        grid = GridViewModelBase.builder()
                .cells(Collections.emptyList())
                .sections(Collections.emptyList())
                .loadMoreAction(new ActionImpl<ProductSearchResultViewModelImpl>(this) {
                    @Override
                    protected void perform(@Nonnull ProductSearchResultViewModelImpl productSearchResultViewModel) {
                        productSearchResultViewModel.loadMore();
                    }
                })
                .build();
        return grid;
    }

    private void loadMore() {
        // Skipped when no further page exists, a new search is loading, or a page is already
        // loading, so repeated triggers send one request.
        if (grid.hasMore() && !isLoading() && !grid.isLoadingMoreData()) {
            grid.setIsLoadingMoreData(true);
            // The page index is advanced before the request so performSearch asks for the next
            // page. The generation is left unchanged so the reply is accepted.
            productQueryViewData.setPageIndex(productQueryViewData.getPageIndex() + 1);
            performSearch();
        }
    }

    private ButtonViewModelBase buildFilterButton() {
        // Built disabled and enabled by populateGrid after the first successful response. A tap
        // hands the shared query object to the filters screen.
        filterButton = ButtonViewModelBase.builder()
                .imageResource(PelranexImageResource.ICON_SEARCH_FILTER)
                .title(stringSource.get(LocalizedString.SEARCH_FILTER))
                .tap(new ActionImpl<ProductSearchResultViewModelImpl>(this) {
                    @Override
                    protected void perform(@Nonnull ProductSearchResultViewModelImpl productSearchResultViewModel) {
                        final ProductSearchResultNavigationDelegate navigationDelegate = productSearchResultViewModel.getNavigationDelegate();
                        if (navigationDelegate != null) {
                            navigationDelegate.navigateToFilters(productSearchResultViewModel.productQueryViewData);
                        }
                    }
                })
                .isEnabled(false)
                .build();
        return filterButton;
    }

    private ButtonViewModelBase buildSortButton() {
        return ButtonViewModelBase.builder()
                .imageResource(PelranexImageResource.ICON_SEARCH_SORT)
                .title(stringSource.get(LocalizedString.SEARCH_SORT))
                .tap(new ActionImpl<ProductSearchResultViewModelImpl>(this) {
                    @Override
                    protected void perform(@Nonnull ProductSearchResultViewModelImpl productSearchResultViewModel) {
                        // Flyer searches cannot sort: the button is disabled, and a tap is ignored
                        // as well.
                        if (!productSearchResultViewModel.isFromFlyer) {
                            final ProductSearchResultNavigationDelegate navigationDelegate = productSearchResultViewModel.getNavigationDelegate();
                            if (navigationDelegate != null) {
                                navigationDelegate.navigateToSort(buildSortRoute());
                            }
                        }
                    }
                }).isEnabled(!isFromFlyer)
                .build();
    }

    @Nonnull
    private SCRATCHRoute buildSortRoute() {
        // Produces the route that update reads back: the sort segment, then the current sort field
        // as segment 1.
        return AppRoute.builder()
                .segment(AppRoute.SEARCH_SORT)
                .segment(productQueryViewData.getSortField().toString())
                .build();
    }

    @Override
    public void trackScreenView() {
        analyticsController.trackScreenView(Screen.ProductList);
    }

    @ParametersAreNonnullByDefault
    private static class ShouldReloadConsumer implements SCRATCHConsumer2<ReloadReason, ProductSearchResultViewModelImpl> {
        @Override
        public void accept(ReloadReason reloadReason, ProductSearchResultViewModelImpl searchResultViewModel) {
            searchResultViewModel.performNewSearch();
        }
    }

    @ParametersAreNonnullByDefault
    private static class CloseTapAction extends ActionImpl<ProductSearchResultViewModelImpl> {
        public CloseTapAction(ProductSearchResultViewModelImpl viewModel) {
            super(viewModel);
        }

        @Override
        protected void perform(ProductSearchResultViewModelImpl productDetailsViewModel) {
            final ProductSearchResultNavigationDelegate delegate = productDetailsViewModel.getNavigationDelegate();
            if (delegate != null) {
                delegate.dismiss();
            }
        }
    }
}
