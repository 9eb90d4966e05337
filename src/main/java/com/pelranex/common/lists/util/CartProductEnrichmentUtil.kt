package com.pelranex.common.lists.util

import com.pelranex.common.http.overture.OvertureProductApiV2
import com.pelranex.common.lists.model.CartCommon
import com.pelranex.common.lists.model.getAllProductIds
import com.pelranex.common.products.model.FeesList
import com.pelranex.common.products.model.ProductDetails

import org.koin.core.annotation.Single
import kotlin.coroutines.cancellation.CancellationException

@Single
class CartProductEnrichmentUtil(
    private val overtureProductApiV2: OvertureProductApiV2
) {
    /**
     * Enriches cart line items with missing product details (tax category, fees) by fetching
     * them from the product API using the product IDs.
     * 
     * @param cart The cart to enrich
     * @return A new cart with updated tax category and fees values where available
     */
    suspend fun enrichCartWithProductDetails(cart: CartCommon): CartCommon {
        try {

            val allProductIds = cart.getAllProductIds()
            
            // With no ids there is nothing to look up, so the API call is skipped and the input
            // cart is returned.
            if (allProductIds.isEmpty()) {
                return cart
            }


            val response = overtureProductApiV2.getProductDetails(allProductIds)

            // Map product IDs to both tax categories and fees
            val enrichmentMaps = createProductEnrichmentMaps(response.products)

            // Create new cart with enriched tax categories and fees
            return cart.copyWithProductDetails(enrichmentMaps)
            
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Log the error but don't fail the cart operation
            println("CartProductEnrichmentUtil: Failed to fetch product details: ${e.message}")
            // Any failure in fetching or mapping falls back to the unchanged input cart, so
            // enrichment never fails the caller.
            return cart
        }
    }

    /**
     * Both maps are keyed by product id.
     */
    data class ProductEnrichmentMaps(
        val taxCategories: Map<String, String>,
        val fees: Map<String, FeesList>
    )

    /**
     * Creates enrichment maps for both tax categories and fees from product details response
     */
    private fun createProductEnrichmentMaps(products: List<ProductDetails>): ProductEnrichmentMaps {
        /**
         * Products without an id or a tax category are left out. If an id repeats, associate keeps
         * the last entry.
         */
        val taxCategories = products
            .filter { it.id != null && it.taxCategory != null }
            .associate { it.id!! to it.taxCategory!! }
            
        /**
         * Fees use the same filtering, reading from the nested property bag.
         */
        val fees = products
            .filter { it.id != null && it.propertyBag?.fees != null }
            .associate { it.id!! to it.propertyBag!!.fees!! }
            
        return ProductEnrichmentMaps(taxCategories, fees)
    }
}
