/*
 * Implements ProductListUseCase with canned data, and the PreviewState given at construction picks
 * which DataState productList emits. Each productList call emits a single value through just.
 * Every mutating method resolves at once without touching any state, so repeated calls give
 * identical results.
 */
package com.pelranex.common.products.usecases

import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.promise.Promise
import com.pelranex.common.analytics.Screen
import com.pelranex.common.helper.stateDataData
import com.pelranex.common.helper.stateDataError
import com.pelranex.common.helper.stateDataPending
import com.pelranex.common.lists.model.CartLineItem
import com.pelranex.common.preview.PreviewState
import com.pelranex.common.products.model.ProductListFilter
import com.pelranex.common.products.model.TaxCategory

import org.reactivestreams.Publisher

/**
 * Being open allows subclasses to override individual members. The default state DATA yields the
 * five-product content list.
 */
open class ProductListUseCasePreview(
    private val state: PreviewState = PreviewState.DATA
) : ProductListUseCase {

    /**
     * Template every sample product is copied from: disabled cart and list buttons, a regular
     * price of 1.99, a comparison price of 0.44 per 100 g, and no promo price.
     */
    private val basicProduct = ProductViewData(
        productId = "1",
        stripedUnitPrice = null,
        name = "Basic product",
        brand = "Basic",
        productMadeInType = null,
        size = "Gusto",
        quantity = "250 g",
        prices = ProductPricesViewData(
            productPriceViewData = ProductPriceViewData(
                unitPrice = 1.99,
                isWeightedProduct = false
            ),
            promoPriceViewData = null,
            comparisonPriceViewData = ProductComparisonPriceViewData(
                unitPrice = 0.44,
                comparedMeasure = "100 g"
            )
        ),
        isInPromotion = false,
        addToCartState = ProductButtonState.Disabled,
        addToListState = ProductButtonState.Disabled,
        lineItem = CartLineItem(productId = "1"),
        taxCategory = TaxCategory.TAXABLE
    )

    /**
     * Each entry changes one thing on basicProduct, so each card variant appears once: made-in
     * type, a promo price of 0.99, weighted pricing, and the promotion flag with a long name. The
     * prices copies keep the template's comparison price and replace only one price field.
     */
    val productViewDataList = listOf(
        basicProduct,
        basicProduct.copy(
            productId = "2",
            name = "Product made in Québec",
            productMadeInType = ProductMadeInType.FOOD_FROM_QUEBEC
        ),
        basicProduct.copy(
            productId = "3",
            name = "Product with sale price",
            prices = basicProduct.prices?.copy(
                promoPriceViewData = ProductPriceViewData(
                    unitPrice = 0.99,
                    isWeightedProduct = false
                )
            )
        ),
        basicProduct.copy(
            productId = "4",
            name = "Weighted product",
            prices = basicProduct.prices?.copy(
                productPriceViewData = ProductPriceViewData(
                    unitPrice = 1.99,
                    isWeightedProduct = true
                )
            )
        ),
        basicProduct.copy(
            productId = "5",
            name = "Product in promotion with a long name",
            isInPromotion = true
        )
    )

    /**
     * Covers every PreviewState in a when expression and ignores query entirely, so paging,
     * filters and sort have no effect on the output.
     */
    override fun productList(query: ProductListQuery): Publisher<DataState<ProductListViewData, Throwable>> = when (state) {
        PreviewState.LOADING -> just(stateDataPending())
        // Emits an error state carrying a Throwable with no message or cause.
        PreviewState.ERROR -> just(stateDataError(Throwable()))
        // The empty result still offers five filter entries; MADE_IN_QUEBEC and NEW_PRODUCTS are
        // not among them.
        PreviewState.EMPTY -> just(
            stateDataData(
                ProductListViewData.Empty(
                    filteringData = ProductListFilteringData(
                        listOf(
                            ProductListFilterViewData(ProductListFilter.POPULAR_PRODUCTS),
                            ProductListFilterViewData(ProductListFilter.IN_PROMOTION),
                            ProductListFilterViewData(ProductListFilter.IN_FLYER),
                            ProductListFilterViewData(ProductListFilter.GLUTEN_FREE),
                            ProductListFilterViewData(ProductListFilter.PAST_PURCHASES),
                        )
                    ),
                    reason = EmptyReason.Default
                )
            )
        )
        // Content with default filtering data, the five sample products, and the product scanner
        // marked unavailable.
        PreviewState.DATA -> just(
            stateDataData(
                ProductListViewData.Content(
                    filteringData = ProductListFilteringData(),
                    products = productViewDataList,
                    isProductScannerAvailable = false
                )
            )
        )
    }

    /**
     * The update methods and createDefaultShoppingList resolve immediately with a success value
     * and never change productViewDataList, so a quantity change never shows up in later
     * emissions.
     */
    override fun updateProductQuantityInCart(
        productViewData: ProductViewData,
        quantity: Int,
        screen: Screen
    ) = Promise.resolve(Unit)

    override fun updateProductQuantityInFavouriteList(
        productViewData: ProductViewData,
        quantity: Int
    ): Promise<UpdateQuantityInFavouriteListResult> =
        Promise.resolve(UpdateQuantityInFavouriteListResult.OK)

    override fun updateProductQuantityInList(
        productViewData: ProductViewData,
        quantity: Int,
        shoppingListId: String,
        keywordToRemove: String?
    ): Promise<Unit> =
        Promise.resolve(Unit)

    override fun createDefaultShoppingList(): Promise<Unit> =
        Promise.resolve(Unit)
}
