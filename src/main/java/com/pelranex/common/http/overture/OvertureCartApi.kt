/*
 * Wraps the remote service's cart and shopping-list endpoints as Promise-returning calls, each run
 * on its own background IO coroutine scope. Every call first reads the current sale scope and base
 * URL, builds the request URL from them, sends it through the injected authenticated client and
 * decodes the JSON reply. Each reply that carries a cart goes through the product enrichment
 * utility before it reaches the caller. Deletion is the one call that returns Unit. The calls
 * share no state beyond these dependencies and need no particular order.
 */
package com.pelranex.common.http.overture

import com.mirego.trikot.streams.reactive.promise.Promise
import com.pelranex.common.config.ConfigurationRepository
import com.pelranex.common.coroutines.CoroutineFactory
import com.pelranex.common.extensions.launchAsPromise
import com.pelranex.common.extensions.toCulture
import com.pelranex.common.http.scope.ScopeRepository
import com.pelranex.common.lists.model.AddProductToCartRequest
import com.pelranex.common.lists.model.BulkAddToCartRequest
import com.pelranex.common.lists.model.BulkAddToCartResponse
import com.pelranex.common.lists.model.CartCommon
import com.pelranex.common.lists.model.GetCartsRequest
import com.pelranex.common.lists.model.GetCompleteCartResponse
import com.pelranex.common.lists.model.UPCQuantity
import com.pelranex.common.lists.util.CartProductEnrichmentUtil
import com.pelranex.common.model.Locale
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import org.koin.core.annotation.Named
import org.koin.core.annotation.Single

/**
 * Declared as a Koin single, so every injection point shares one instance and one HTTP client.
 */
@Single
class OvertureCartApi(
    @Named("HTTP_CLIENT_OVERTURE_AUTHENTICATED") private val httpClient: HttpClient,
    private val configurationRepository: ConfigurationRepository,
    private val scopeRepository: ScopeRepository,
    private val coroutineFactory: CoroutineFactory,
    private val cartProductEnrichmentUtil: CartProductEnrichmentUtil
) {
    /**
     * Suspends until the sale scope flow emits, then keeps only that first value, so a later scope
     * change only affects calls started after it.
     */
    private suspend fun saleScope(): String = scopeRepository.getSaleScope().first()
    /**
     * Reads the base URL from the first configuration emission in the same way, so each request
     * sees the configuration current when it starts.
     */
    private suspend fun baseUrl(): String = configurationRepository.configuration().map { it.overtureBaseUrl }.first()

    fun getShoppingLists(locale: Locale): Promise<List<CartCommon>> =
        coroutineFactory.buildBackgroundIOCoroutineScope().launchAsPromise {
            val saleScope = saleScope()
            val baseUrl = baseUrl()
            httpClient.prepareRequest {
                // Fetches all carts with a POST, because the culture travels in the JSON body
                // while the custom-attribute flag goes in the query string.
                url("$baseUrl/carts/$saleScope/all?format=json&includeCustomProductAttributes=True")
                contentType(ContentType.Application.Json)
                setBody(GetCartsRequest(cultureName = locale.toCulture))
                method = HttpMethod.Post
            }.execute().body<List<CartCommon>>().map { originalCart ->
                cartProductEnrichmentUtil.enrichCartWithProductDetails(originalCart)
            }
        }

    fun putShoppingList(cart: CartCommon): Promise<CartCommon> = coroutineFactory.buildBackgroundIOCoroutineScope().launchAsPromise {
        val saleScope = saleScope()
        val baseUrl = baseUrl()
        cartProductEnrichmentUtil.enrichCartWithProductDetails(
            httpClient.prepareRequest {
                // The cart name is used as the last path segment, and the whole cart is sent as
                // the body. The enriched cart is the one the server returns, not the argument.
                url("$baseUrl/carts/$saleScope/${cart.name}?format=json")
                contentType(ContentType.Application.Json)
                setBody(cart)
                method = HttpMethod.Put
            }.execute().body<CartCommon>()
        )
    }

    fun getCompleteShoppingList(cart: CartCommon, locale: Locale): Promise<GetCompleteCartResponse> = coroutineFactory.buildBackgroundIOCoroutineScope().launchAsPromise {
        val saleScope = saleScope()
        val baseUrl = baseUrl()
        httpClient.prepareRequest {
            // This is a GET, so the culture goes in the query string rather than a body, and the
            // customer id and cart name both become path segments.
            url("$baseUrl/custom/shoppinglist/$saleScope/${cart.customerId}/${cart.name}?format=json&cultureName=${locale.toCulture}&includeCustomProductAttributes=True&executeWorkflow=False")
            method = HttpMethod.Get
        }.execute().body<GetCompleteCartResponse>().let { response ->
            response.copy(
                shoppingList = cartProductEnrichmentUtil.enrichCartWithProductDetails(response.shoppingList)
            )
        }
    }

    fun deleteShoppingList(cart: CartCommon): Promise<Unit> = coroutineFactory.buildBackgroundIOCoroutineScope().launchAsPromise {
        val saleScope = saleScope()
        val baseUrl = baseUrl()
        httpClient.prepareRequest {
            url("$baseUrl/carts/$saleScope/${cart.name}?format=json")
            contentType(ContentType.Application.Json)
            method = HttpMethod.Delete
        }.execute().body<Unit>()
    }

    fun addProductToShoppingList(cart: CartCommon, productId: String, quantity: Int, locale: Locale): Promise<CartCommon> =
        coroutineFactory.buildBackgroundIOCoroutineScope().launchAsPromise {
            val saleScope = saleScope()
            val baseUrl = baseUrl()
            cartProductEnrichmentUtil.enrichCartWithProductDetails(
                httpClient.prepareRequest {
                    url("$baseUrl/carts/$saleScope/${cart.name}/lineItems?format=json")
                    contentType(ContentType.Application.Json)
                    setBody(
                        AddProductToCartRequest(
                            articleId = productId,
                            quantity = quantity,
                            cultureName = locale.toCulture,
                            cartName = cart.name,
                            storeId = saleScope,
                            includePrice = true
                        )
                    )
                    method = HttpMethod.Post
                }.execute().body<CartCommon>()
            )
        }

    fun bulkAddProductsToShoppingList(cart: CartCommon, locale: Locale, upcList: List<UPCQuantity>): Promise<CartCommon> =
        coroutineFactory.buildBackgroundIOCoroutineScope().launchAsPromise {
            val saleScope = saleScope()
            val baseUrl = baseUrl()
            cartProductEnrichmentUtil.enrichCartWithProductDetails(
                httpClient.prepareRequest {
                    url("$baseUrl/custom/addtocart/$saleScope/${cart.customerId}/${cart.name}?format=json")
                    contentType(ContentType.Application.Json)
                    setBody(
                        BulkAddToCartRequest(
                            cultureName = locale.toCulture,
                            upcs = upcList
                        )
                    )
                    method = HttpMethod.Post
                }.execute().body<BulkAddToCartResponse>().updatedCart
            )
        }

}
