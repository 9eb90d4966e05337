/*
 * Supplies the store scope and product details to the customer food journey, converting repository
 * product models into its own models. Product data arrives as DataState flows, and only the loaded
 * values are mapped. Each mapping reads the locale current at that moment, and the deposit-fee and
 * tax-category use cases supply the indicator text.
 */
package com.pelranex.common.usecase.cfj

import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.datasources.flow.extensions.filterValue
import com.mirego.trikot.datasources.flow.extensions.mapValue
import com.pelranex.common.http.scope.ScopeRepository
import com.pelranex.common.products.repository.ProductRepository
import com.pelranex.common.repository.LocaleRepository
import com.pelranex.common.usecase.DepositFeeUseCase
import com.pelranex.common.usecase.TaxCategoryUseCase
import com.pelranex.foodjourney.common.models.ProductDetails
import com.pelranex.foodjourney.common.models.ProductDetailsWithDynamicPrices
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.reactive.asFlow
import org.koin.core.annotation.Factory

@Factory
class CustomerFoodJourneyUseCaseImpl(
    val scopeRepository: ScopeRepository,
    private val productRepository: ProductRepository,
    private val localeRepository: LocaleRepository,
    private val depositFeeUseCase: DepositFeeUseCase,
    private val taxCategoryUseCase: TaxCategoryUseCase
) : CustomerFoodJourneyUseCase {

    /**
     * Only the values carried by the scope's data states reach collectors.
     */
    override fun storeScope(): Flow<String> = scopeRepository.storeScope.filterValue()

    /**
     * The repository returns a reactive publisher, which is converted to a Flow. Prices are left
     * unbuilt so the caller can supply an end date later.
     */
    override fun getProductDetails(productId: String): Flow<DataState<ProductDetailsWithDynamicPrices, Throwable?>> =
        productRepository.getProductDetails(productId).asFlow()
            .mapValue { it.toCFJ(localeRepository.locale.value, depositFeeUseCase, taxCategoryUseCase) }

    override fun getProductsDetails(productIds: List<String>, priceValidityEndDate: String): Flow<DataState<List<ProductDetails>, Throwable?>> =
        productRepository.getProductDetails(productIds)
            .mapValue {
                // Here each product's prices are built right away against priceValidityEndDate.
                it.map { product ->
                    product.toCFJ(localeRepository.locale.value, depositFeeUseCase, taxCategoryUseCase).buildWithEndDate(priceValidityEndDate)
                }
            }
}
