package com.pelranex.bridge

import com.mirego.scratch.core.event.SCRATCHPromise
import com.mirego.trikot.streams.reactive.first
import com.mirego.trikot.streams.reactive.promise.Promise
import com.pelranex.bootstrap.ServiceLocatorHolder
import com.pelranex.common.extensions.launchAsPromise
import com.pelranex.model.Cart
import com.pelranex.model.CartImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Android implementation of CartProductEnrichmentBridge.
 * Enriches cart items with product details.
 */
class AndroidCartProductEnrichmentBridge : CartProductEnrichmentBridge {

    /**
     * Main dispatcher, so enrichment coroutines resume on the UI thread.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    override fun enrichCartWithProductDetails(cart: Cart): SCRATCHPromise<Cart> {
        // Waits for the first service locator published. Any Exception during enrichment,
        // including a failed cast, yields the original cart unchanged.
        return Promise.from(ServiceLocatorHolder.serviceLocatorPublisher.first()).onSuccessReturn { serviceLocator ->
            coroutineScope.launchAsPromise {
                try {
                    val commonCart = cart.toCommonType()
                    val enrichedCommonCart = serviceLocator.cartProductEnrichmentUtil
                        .enrichCartWithProductDetails(commonCart)
                    // The shared cart carries only the lines' product details: they go onto this cart,
                    // which keeps its names and totals.
                    withDetailsOf(cart, enrichedCommonCart.toCoreBuilder().build() as Cart)
                } catch (e: Exception) {
                    // Return the cart as-is if enrichment fails
                    cart
                }
            }
        }.toSCRATCHPromise()
    }

    /**
     * The cart with the tax category and fees that the enriched cart gives its products' lines.
     */
    private fun withDetailsOf(cart: Cart, enrichedCart: Cart): Cart {
        val details = enrichedCart.shipments().orEmpty().flatMap { it.lineItems().orEmpty() }.associateBy { it.productId() }
        for (line in cart.shipments().orEmpty().flatMap { it.lineItems().orEmpty() }) {
            val detail = details[line.productId()]
            if (detail != null && line is CartImpl.ShipmentImpl.LineItemDetailImpl) {
                line.setTaxCategory(detail.taxCategory())
                line.setFees(detail.fees())
            }
        }
        return cart
    }
}
