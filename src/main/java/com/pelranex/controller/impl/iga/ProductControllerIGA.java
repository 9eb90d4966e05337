/*
 * Queries products, search suggestions and product details from the commerce API through the
 * product operation factory and turns the responses into view data. Listing calls all go through
 * fetchProducts, which seeds a behavior subject with a loading result and then posts either
 * ProductsViewData or a generic localized error with the API's code; search builds the operation
 * from a ProductQueryViewData by mapping its flags to filter names. toProductsViewData joins each
 * product to its price by product id and works out whether another page exists. The only mutable
 * state is the validity period, kept current by a subscription opened in the constructor.
 */
package com.pelranex.controller.impl.iga;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.scratch.core.event.SCRATCHBehaviorSubject;
import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHObservables;
import com.mirego.scratch.core.event.SCRATCHPromiseHelpers;
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager;
import com.mirego.scratch.core.operation.SCRATCHHttpOperation;
import com.mirego.scratch.core.operation.UiThreadDispatchQueue;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.api.overture.ProductHttpOperationFactoryOverture;
import com.pelranex.controller.ProductController;
import com.pelranex.controller.viewdata.BrandViewData;
import com.pelranex.controller.viewdata.CallbackResultViewData;
import com.pelranex.controller.viewdata.PriceValidityViewData;
import com.pelranex.controller.viewdata.ProductQueryViewData;
import com.pelranex.controller.viewdata.ProductViewData;
import com.pelranex.controller.viewdata.ProductsViewData;
import com.pelranex.controller.viewdata.SearchSuggestionsViewData;
import com.pelranex.controller.viewdata.impl.BrandViewDataImpl;
import com.pelranex.controller.viewdata.impl.CallbackResultViewDataImpl;
import com.pelranex.controller.viewdata.impl.PriceValidityViewDataImpl;
import com.pelranex.controller.viewdata.impl.ProductDetailViewDataImpl;
import com.pelranex.controller.viewdata.impl.ProductQueryViewDataImpl;
import com.pelranex.controller.viewdata.impl.ProductViewDataImpl;
import com.pelranex.controller.viewdata.impl.ProductsViewDataImpl;
import com.pelranex.controller.viewdata.impl.SearchSuggestionsViewDataImpl;
import com.pelranex.core.LocalizedString;
import com.pelranex.model.Product;
import com.pelranex.model.ProductPriceResponse;
import com.pelranex.model.ProductPriceV1;
import com.pelranex.model.overture.ProductsResponseOverture;
import com.pelranex.service.ValidityPeriod;
import com.pelranex.service.ValidityPeriodService;
import com.pelranex.viewmodel.product.detail.ProductDetailsIdType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

/**
 * Products of the current store from the commerce API. Each call sends its own request: loading
 * first, then the result or the error (with the generic message and the error's code). The price
 * validity is the flyer period the user shops for.
 */
@FieldsAndParametersAreNonnullByDefault
class ProductControllerIGA implements ProductController {

    /**
     * Used both as the page size sent on searches and in the hasMore arithmetic, so the count of
     * products on earlier pages always matches what was requested.
     */
    private static final int PAGE_SIZE = 20;

    private final ProductHttpOperationFactoryOverture productHttpOperationFactory;
    private final LocalizedStringSource localizedStringSource;
    private final SCRATCHSubscriptionManager subscriptionManager = new SCRATCHSubscriptionManager();
    /**
     * Volatile because the subscription callback writes it while getPriceValidityViewData may read
     * it on another thread; it reads CURRENT until the service first emits.
     */
    private volatile ValidityPeriod validityPeriod = ValidityPeriod.CURRENT;

    ProductControllerIGA(ProductHttpOperationFactoryOverture productHttpOperationFactory,
                         LocalizedStringSource localizedStringSource,
                         ValidityPeriodService validityPeriodService) {
        this.productHttpOperationFactory = productHttpOperationFactory;
        this.localizedStringSource = localizedStringSource;
        // The controller lives as long as the app: the subscription is never cancelled.
        validityPeriodService.getValidityPeriodObservable().subscribe(subscriptionManager, period -> validityPeriod = period);
    }

    @Nonnull
    @Override
    public ProductQueryViewData createProductQueryViewData() {
        // A new query object on every call, so two screens never share one.
        return new ProductQueryViewDataImpl();
    }

    @Nonnull
    @Override
    public PriceValidityViewData getPriceValidityViewData() {
        // The period is read once here; a later change of the field is not seen by view data
        // already returned.
        return new PriceValidityViewDataImpl(validityPeriod);
    }

    @Nonnull
    @Override
    public SCRATCHObservable<CallbackResultViewData<ProductsViewData>> getProducts(ProductQueryViewData productQueryViewData) {
        // The query's own in-flyer flag is honoured here, unlike getPersonalizedFlyer; the same
        // page index goes to the request and to the hasMore check.
        return fetchProducts(search(productQueryViewData, productQueryViewData.inFlyerOnly()), productQueryViewData.getPageIndex());
    }

    /**
     * The query's products that are in the store's flyer, whatever its in-flyer flag says.
     */
    @Nonnull
    @Override
    public SCRATCHObservable<CallbackResultViewData<ProductsViewData>> getPersonalizedFlyer(ProductQueryViewData productQueryViewData) {
        return fetchProducts(search(productQueryViewData, true), productQueryViewData.getPageIndex());
    }

    @Nonnull
    @Override
    public SCRATCHObservable<CallbackResultViewData<ProductsViewData>> getFeaturedProducts() {
        // No page index is sent, so 0 is passed and hasMore just compares the returned count with
        // the total; for example, 12 products of a total of 12 gives false.
        return fetchProducts(productHttpOperationFactory.getFeaturedProducts(), 0);
    }

    /**
     * The products of the same category. The service prices them for the current period, as it
     * does every product.
     */
    @Nonnull
    @Override
    public SCRATCHObservable<CallbackResultViewData<ProductsViewData>> getRelatedProductsForProductByProductId(String productId, PriceValidityViewData priceValidityViewData) {
        return fetchProducts(productHttpOperationFactory.getRelatedProducts(productId), 0);
    }

    /**
     * Emits only the answer, on the main thread: the search screen draws the first value it gets
     * as soon as it gets it.
     */
    @Nonnull
    @Override
    public SCRATCHObservable<CallbackResultViewData<SearchSuggestionsViewData>> getSearchSuggestions(String searchTerm) {
        final SCRATCHBehaviorSubject<CallbackResultViewData<SearchSuggestionsViewData>> subject = SCRATCHObservables.behaviorSubject();
        SCRATCHPromiseHelpers.startOperationAndGetPromise(productHttpOperationFactory.getSearchSuggestions(searchTerm))
                .onSuccess(response -> subject.notifyEvent(new CallbackResultViewDataImpl<>(new SearchSuggestionsViewDataImpl(response.terms()))))
                .onError(error -> subject.notifyEvent(new CallbackResultViewDataImpl<>(localizedStringSource.get(LocalizedString.GENERIC_UNKNOWN_ERROR), error.getCode())));
        // observeOn wraps the subject, so subscribers get the suggestions on the UI thread
        // whatever thread the promise callbacks run on.
        return subject.observeOn(UiThreadDispatchQueue.newInstance());
    }

    /**
     * Loading first, then the product's details priced with the price lists they hold.
     */
    @Nonnull
    @Override
    public SCRATCHObservable<CallbackResultViewData<ProductViewData>> getProductDetail(String id, ProductDetailsIdType idType) {
        final SCRATCHBehaviorSubject<CallbackResultViewData<ProductViewData>> subject =
                SCRATCHObservables.behaviorSubject(new CallbackResultViewDataImpl<>());
        // The id type's key tells the service how to read id; the detail's own id and price lists
        // are wrapped into a ProductPriceResponse so the view data gets the same ProductPriceV1
        // shape as list results.
        SCRATCHPromiseHelpers.startOperationAndGetPromise(productHttpOperationFactory.getProductDetail(id, idType.getKey()))
                .onSuccess(detail -> subject.notifyEvent(new CallbackResultViewDataImpl<>(
                        new ProductDetailViewDataImpl(detail, new ProductPriceV1(new ProductPriceResponse(detail.id(), detail.prices()))))))
                .onError(error -> subject.notifyEvent(new CallbackResultViewDataImpl<>(localizedStringSource.get(LocalizedString.GENERIC_UNKNOWN_ERROR), error.getCode())));
        return subject;
    }

    /**
     * The category is the one picked on screen, or else the query's category identifier.
     */
    private SCRATCHHttpOperation<ProductsResponseOverture> search(ProductQueryViewData query, boolean inFlyerOnly) {
        // A picked category wins even if the query also carries a category identifier; with
        // neither, null is passed as the category.
        String category = query.getCategoryViewData() != null ? query.getCategoryViewData().getInternalName()
                : query.getCategoryIdentifier() != null ? query.getCategoryIdentifier().value() : null;
        List<String> filters = new ArrayList<>();
        // Each true flag appends its API name in this fixed order; for example, the Quebec and
        // gluten-free flags alone give madeInQuebec,glutenFree after the join below.
        addFilter(filters, query.madeInQuebecOnly(), "madeInQuebec");
        addFilter(filters, inFlyerOnly, "inFlyer");
        addFilter(filters, query.inPromotionOnly(), "inPromotion");
        addFilter(filters, query.newProductOnly(), "newProducts");
        addFilter(filters, query.pastPurchaseOnly(), "pastPurchases");
        addFilter(filters, query.glutenFree(), "glutenFree");
        addFilter(filters, query.popularProducts(), "popularProducts");
        // An empty filter list is sent as null rather than an empty string; the sort is passed by
        // its enum constant name, so renaming a SortField constant changes what the API receives.
        return productHttpOperationFactory.searchProducts(query.getSearchTerm(), category, query.getBrandName(),
                filters.isEmpty() ? null : String.join(",", filters), query.getSortField().name(), query.getPageIndex(), PAGE_SIZE);
    }

    private static void addFilter(List<String> filters, boolean active, String name) {
        if (active) {
            filters.add(name);
        }
    }

    private SCRATCHObservable<CallbackResultViewData<ProductsViewData>> fetchProducts(SCRATCHHttpOperation<ProductsResponseOverture> operation, int pageIndex) {
        // Seeded with an empty result, the loading state, so a subscriber always gets a value
        // before the request ends.
        final SCRATCHBehaviorSubject<CallbackResultViewData<ProductsViewData>> subject =
                SCRATCHObservables.behaviorSubject(new CallbackResultViewDataImpl<>());
        // pageIndex is captured here only for hasMore; the operation already carries its own page.
        SCRATCHPromiseHelpers.startOperationAndGetPromise(operation)
                .onSuccess(response -> subject.notifyEvent(new CallbackResultViewDataImpl<>(toProductsViewData(response, pageIndex))))
                .onError(error -> subject.notifyEvent(new CallbackResultViewDataImpl<>(localizedStringSource.get(LocalizedString.GENERIC_UNKNOWN_ERROR), error.getCode())));
        return subject;
    }

    /**
     * Each product gets the price lists given for its id (none when the service gave none). More
     * pages follow while the pages so far hold fewer products than the search found.
     */
    private static ProductsViewData toProductsViewData(ProductsResponseOverture response, int pageIndex) {
        // Prices are indexed by product id so each product finds its price in one lookup; if two
        // prices share an id, the later one wins, and a product with no entry gets null in place
        // of a price object.
        Map<String, ProductPriceResponse> prices = new HashMap<>();
        for (ProductPriceResponse price : response.prices()) {
            prices.put(price.productId(), price);
        }
        List<ProductViewData> products = new ArrayList<>();
        for (Product product : response.products()) {
            ProductPriceResponse price = prices.get(product.productId());
            products.add(new ProductViewDataImpl(product, price == null ? null : new ProductPriceV1(price)));
        }
        List<BrandViewData> brands = new ArrayList<>();
        for (ProductsResponseOverture.Brand brand : response.brands()) {
            // Brands keep the response order and carry their product counts.
            brands.add(new BrandViewDataImpl(brand.name(), brand.productCount()));
        }
        // Pages count from zero: with 20 per page, page 2 holding 20 products and a total of 65
        // gives 40 + 20 = 60 < 65, so more follow; page 3 with 5 products gives 65, not less, so
        // none do.
        boolean hasMore = pageIndex * PAGE_SIZE + products.size() < response.totalCount();
        // The total is the search's full count, not the size of this page.
        return new ProductsViewDataImpl(products, response.totalCount(), hasMore, brands);
    }
}
