/*
 * initialize stores either a product or a route. onAttach then shows the stored product, or
 * fetches it from the route first and stores it, so a later attach shows it without fetching
 * again. showProduct sets the grid to the detail section alone, then asks for related products and
 * replaces the grid's sections when any arrive. Grid changes go through setSections, which keeps
 * the grid's flat cell list and its section list in step. Cells navigate through a proxy over this
 * view model, so they reach whichever delegate the screen holds when they are tapped.
 */
package com.pelranex.viewmodel.product.detail;

import com.annimon.stream.Stream;
import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager;
import com.mirego.scratch.core.route.SCRATCHRoute;
import com.mirego.scratch.viewmodel.factory.InitializableViewModel;
import com.mirego.scratch.viewmodel.factory.ViewModelComponentFactory;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.controller.AnalyticsController;
import com.pelranex.controller.ProductController;
import com.pelranex.controller.viewdata.CallbackResultViewData;
import com.pelranex.controller.viewdata.PriceValidityViewData;
import com.pelranex.controller.viewdata.ProductViewData;
import com.pelranex.controller.viewdata.ProductsViewData;
import com.pelranex.core.LocalizedString;
import com.pelranex.service.analytics.Screen;
import com.pelranex.service.analytics.SectionType;
import com.pelranex.viewmodel.ComparableViewModel;
import com.pelranex.viewmodel.attach.AttachDetachHelper;
import com.pelranex.viewmodel.components.ItemActionImpl;
import com.pelranex.viewmodel.components.grid.GridSectionViewModel;
import com.pelranex.viewmodel.components.grid.GridSectionViewModelBase;
import com.pelranex.viewmodel.components.grid.GridViewModelBase;
import com.pelranex.viewmodel.product.ProductInformation;
import com.pelranex.viewmodel.product.cells.ProductCellNavigationDelegateProxy;
import com.pelranex.viewmodel.product.cells.ProductCellViewModelFactory;
import com.pelranex.viewmodel.product.cells.ProductCellViewModelImpl;
import com.pelranex.viewmodel.recipe.cells.GridSectionCellViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

/**
 * One product's details: the product given (a product shown in a list), or the one that a product
 * route names by product id or UPC code, fetched from the store. The product's detail cell heads
 * the grid, its cart action following the cart while the screen is attached, and the products
 * related to it follow under their title, each opening its own details.
 * A product that cannot be fetched is reported with the error's message.
 */
@FieldsAndParametersAreNonnullByDefault
public class ProductDetailViewModelImpl extends ProductDetailViewModelBase implements InitializableViewModel<Object> {

    /**
     * Identifiers of the up to three grid sections, kept distinct from one another.
     */
    private static final String DETAIL_SECTION_IDENTIFIER = "product_detail";
    private static final String RELATED_TITLE_SECTION_IDENTIFIER = "related_products_title";
    private static final String RELATED_SECTION_IDENTIFIER = "related_products";
    /**
     * Route parameter holding a SectionType enum name exactly as declared.
     */
    private static final String SCREEN_SOURCE_PARAM = "product_detail_param_screen_source";
    /**
     * Route parameter whose value selects a UPC lookup when it equals the UPC key.
     */
    private static final String ID_TYPE_PARAM = "product_detail_param_fetch_by_id_type";

    private final ProductController productController;
    private final ProductCellViewModelFactory productCellViewModelFactory;
    private final ViewModelComponentFactory componentFactory;
    private final AnalyticsController analyticsController;
    private final LocalizedStringSource stringSource;
    /**
     * Built in a field initializer over this. It reads the delegate only at call time, so a
     * delegate set after construction is still reached.
     */
    private final ProductCellNavigationDelegateProxy<ProductDetailNavigationDelegate> cellsNavigationDelegate = new ProductCellNavigationDelegateProxy<>(this);

    /**
     * Set from initialize or from a successful fetch. Once set, attaches skip the fetch.
     */
    @Nullable
    private ProductViewData product;
    @Nullable
    private SCRATCHRoute route;
    /**
     * Set only from a route. When null, originSectionType falls back to search results.
     */
    @Nullable
    private SectionType sectionType;

    public ProductDetailViewModelImpl(ProductController productController,
                                      ProductCellViewModelFactory productCellViewModelFactory,
                                      ViewModelComponentFactory componentFactory,
                                      AnalyticsController analyticsController,
                                      LocalizedStringSource stringSource) {
        this.productController = productController;
        this.productCellViewModelFactory = productCellViewModelFactory;
        this.componentFactory = componentFactory;
        this.analyticsController = analyticsController;
        this.stringSource = stringSource;
        // Puts in the empty grid and false loading flags before any grid update, so setSections
        // always finds a grid.
        applyDefaults();
    }

    /**
     * The context is the product itself, or a product route.
     */
    @Override
    public void initialize(@Nullable Object context) {
        // With a product context the route stays null, so no fetch ever happens.
        if (context instanceof ProductViewData) {
            product = (ProductViewData) context;
            setTitle(product.getDisplayName());
        } else if (context instanceof SCRATCHRoute) {
            route = (SCRATCHRoute) context;
            sectionType = sectionTypeNamed(route.getParam(SCREEN_SOURCE_PARAM));
            setTitle(route.getParam("product_name"));
        }
        AttachDetachHelper.setup().with(this);
    }

    @Override
    public void onAttach(SCRATCHSubscriptionManager subscriptionManager) {
        super.onAttach(subscriptionManager);
        if (product != null) {
            showProduct(product, subscriptionManager);
        } else if (route != null && route.getPathSegments().size() > 1) {
            // Cleared in onProductFetched whichever way the fetch ends.
            setIsLoading(true);
            productController.getProductDetail(route.getPathSegments().get(1), idTypeOf(route))
                    .filter(result -> !result.isLoading())
                    .first()
                    .subscribe(subscriptionManager, result -> onProductFetched(result, subscriptionManager));
        }
    }

    private void onProductFetched(CallbackResultViewData<ProductViewData> result, SCRATCHSubscriptionManager subscriptionManager) {
        setIsLoading(false);
        if (result.isSuccess()) {
            // Stored so a later attach reuses it and does not fetch again.
            product = result.getResult();
            setTitle(product.getDisplayName());
            showProduct(product, subscriptionManager);
        } else {
            // The grid is left unchanged; only the message is shown.
            showErrorMessage(result.getError().getLocalizedMessage());
        }
    }

    /**
     * The product's cell at once, then the related products under their title once they come.
     */
    private void showProduct(final ProductViewData product, SCRATCHSubscriptionManager subscriptionManager) {
        // Read once and shared by the detail cell and every related cell.
        final PriceValidityViewData priceValidity = productController.getPriceValidityViewData();
        final ProductCellViewModelImpl detailCell = productCellViewModelFactory.buildProductCell(new ProductInformation(product, priceValidity), originSectionType());
        // Set before followCart, so refusals from the picker can reach the screen.
        detailCell.setNavigationDelegate(cellsNavigationDelegate);
        productCellViewModelFactory.followCart(detailCell, product, subscriptionManager);
        final GridSectionViewModel detailSection = section(DETAIL_SECTION_IDENTIFIER, GridSectionViewModel.Type.HEADER, Collections.singletonList(detailCell));
        // Replaces any earlier sections, so an attach after a related load starts again from the
        // detail section alone.
        setSections(Collections.singletonList(detailSection));

        productController.getRelatedProductsForProductByProductId(product.getProductId(), priceValidity)
                .filter(result -> !result.isLoading())
                .first()
                .subscribe(subscriptionManager, result -> {
                    // A failure or an empty list keeps the detail section alone. Otherwise the
                    // same detailSection object is reused, so its cell is not rebuilt.
                    if (result.isSuccess() && !result.getResult().getProducts().isEmpty()) {
                        setSections(Arrays.asList(detailSection, relatedTitleSection(), relatedSection(result.getResult(), priceValidity)));
                    }
                });
    }

    private GridSectionViewModel relatedTitleSection() {
        // The title cell is made by the component factory, not by the cell factory.
        final GridSectionCellViewModel title = componentFactory.create(GridSectionCellViewModel.class,
                new GridSectionCellViewModel.Context().withTitle(stringSource.get(LocalizedString.PRODUCT_DETAIL_RELATED_PRODUCTS)));
        return section(RELATED_TITLE_SECTION_IDENTIFIER, GridSectionViewModel.Type.SECTION_TITLE, Collections.singletonList(title));
    }

    private GridSectionViewModel relatedSection(ProductsViewData related, final PriceValidityViewData priceValidity) {
        // Related cells are not passed to followCart, so their cart action does not follow the
        // cart.
        final List<ProductCellViewModelImpl> cells = Stream.of(related.getProducts())
                .map(relatedProduct -> {
                    final ProductCellViewModelImpl cell = productCellViewModelFactory.buildProductCell(new ProductInformation(relatedProduct, priceValidity), originSectionType());
                    cell.setTapAction(new ItemActionImpl<Object, ProductDetailViewModelImpl>(this) {
                        @Override
                        protected void perform(ProductDetailViewModelImpl viewModel, @Nullable Object item) {
                            // Goes through the proxy, so the tap does nothing while the screen has
                            // no delegate.
                            viewModel.cellsNavigationDelegate.navigateToProductDetails(relatedProduct, priceValidity, viewModel.originSectionType(), item);
                        }
                    });
                    cell.setNavigationDelegate(cellsNavigationDelegate);
                    return cell;
                })
                .toList();
        return section(RELATED_SECTION_IDENTIFIER, GridSectionViewModel.Type.ITEMS, cells);
    }

    private void setSections(List<GridSectionViewModel> sections) {
        // Flattens the cells in section order. For example, 1 detail cell, 1 title cell and 3
        // related cells give 5 cells, committed with the sections in one transaction.
        final List<ComparableViewModel> cells = new ArrayList<>();
        for (GridSectionViewModel section : sections) {
            cells.addAll(section.getCells());
        }
        ((GridViewModelBase) getGrid()).startTransaction()
                .cells(cells)
                .sections(sections)
                .apply();
    }

    private static GridSectionViewModel section(String identifier, GridSectionViewModel.Type type, List<? extends ComparableViewModel> cells) {
        return GridSectionViewModelBase.builder()
                .identifier(identifier)
                .cells(new ArrayList<>(cells))
                .type(type)
                .build();
    }

    /**
     * The section the product was opened from, as a route names it by its screen source; search
     * results otherwise.
     */
    private SectionType originSectionType() {
        return sectionType != null ? sectionType : SectionType.SearchResults;
    }

    @Nullable
    private static SectionType sectionTypeNamed(@Nullable String name) {
        // Matches enum names exactly and is case-sensitive: "SearchResults" matches, while
        // "searchresults", a null name or an unknown name gives null.
        for (SectionType type : SectionType.values()) {
            if (type.name().equals(name)) {
                return type;
            }
        }
        return null;
    }

    private static ProductDetailsIdType idTypeOf(SCRATCHRoute route) {
        // Comparing from the constant side keeps a missing parameter safe. Any value other than
        // the UPC key, or no value at all, means a lookup by product id.
        return ProductDetailsIdType.UPC_CODE.getKey().equals(route.getParam(ID_TYPE_PARAM)) ? ProductDetailsIdType.UPC_CODE : ProductDetailsIdType.PRODUCT_ID;
    }

    @Override
    public void trackScreenView() {
        // Reported as the product detail screen, whether the product was given directly or came
        // from a route.
        analyticsController.trackScreenView(Screen.ProductDetail);
    }
}
