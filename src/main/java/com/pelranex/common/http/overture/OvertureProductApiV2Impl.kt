/*
 * Fetches product details over a SCRATCH HTTP operation built from ItchScope bindings and suspends
 * until the operation finishes. getProductDetails subscribes to the operation's first finish
 * event, ties coroutine cancellation to the operation, and then starts it. The JSON body is
 * decoded with kotlinx.serialization.
 */
package com.pelranex.common.http.overture

import com.mirego.itch.core.ItchScope
import com.mirego.itch.core.qualifier.ItchQualifierValues
import com.mirego.itch.http.ItchRequestParameter
import com.mirego.scratch.core.credential.SCRATCHHttpHeaderProvider
import com.mirego.scratch.core.http.SCRATCHAbstractHttpOperation
import com.mirego.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl
import com.mirego.scratch.core.http.SCRATCHHttpRequestFactory
import com.mirego.scratch.core.http.errormapping.SCRATCHHttpErrorMappingStrategy
import com.mirego.scratch.core.json.SCRATCHJsonRootNode
import com.mirego.scratch.core.operation.SCRATCHDispatchQueue
import com.mirego.scratch.core.operation.SCRATCHHttpOperation
import com.mirego.scratch.core.operation.SCRATCHNetworkQueue
import com.mirego.scratch.core.operation.SCRATCHOperationQueue
import com.pelranex.common.products.model.ProductDetailsListResponse
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.json.Json
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * The product API v2 over the app's HTTP stack (the core's queues, header provider and base URL):
 * GET /api/products/{saleScope}/details?ids=a,b answers the products' details.
 */
class OvertureProductApiV2Impl(private val itchScope: ItchScope) : OvertureProductApiV2 {

    /**
     * Ignoring unknown keys lets the response carry fields that ProductDetailsListResponse does
     * not declare without failing decoding.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * A failed result resumes with IllegalStateException, so callers get a thrown exception rather
     * than an error value.
     */
    override suspend fun getProductDetails(productIds: List<String>): ProductDetailsListResponse =
        suspendCancellableCoroutine { continuation ->
            val qualifiers = ItchQualifierValues.empty()
            // The {cultureName} and {baseUrl} placeholders are resolved from the scope's
            // properties on every call and are never cached in this class.
            val resolver = itchScope.propertyResolver
            // Product ids are joined with commas, so ["12", "34"] becomes ids=12,34, and an empty
            // list sends an empty ids value.
            val parameter = ItchRequestParameter.get("/api/products/{saleScope}/details")
                .param("ids", productIds.joinToString(","))
                .param("cultureName", resolver.resolve("{cultureName}"))
                .param("format", "json")
                .build(itchScope)
            val operation = SCRATCHHttpOperation.builder<ProductDetailsListResponse>()
                .baseUrl(resolver.resolve("{baseUrl}"))
                .networkQueue(itchScope.get(SCRATCHNetworkQueue::class.java, qualifiers))
                .operationQueue(itchScope.get(SCRATCHOperationQueue::class.java, qualifiers))
                .dispatchQueue(itchScope.get(SCRATCHDispatchQueue::class.java, qualifiers))
                .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory::class.java, qualifiers))
                .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider::class.java, qualifiers))
                .httpRequestParameter(parameter)
                .httpResponseMapper(object : SCRATCHHttpJsonBidirectionalMapperImpl<ProductDetailsListResponse>() {
                    override fun mapObject(rootNode: SCRATCHJsonRootNode): ProductDetailsListResponse =
                        json.decodeFromString(rootNode.`object`.toString())

                    override fun objectToString(response: ProductDetailsListResponse): String = json.encodeToString(response)
                })
                .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy::class.java, qualifiers))
                .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                .build()
            // The subscription is made before start so the finish event cannot be missed. first()
            // limits it to one callback, since a continuation may be resumed only once.
            operation.didFinishEvent().first().subscribe { _, result ->
                if (result.isSuccess) {
                    continuation.resume(result.successValue)
                } else {
                    // Keeps only the first error's message and falls back to "No product details"
                    // when there is no error or its message is null.
                    continuation.resumeWithException(IllegalStateException(result.errors.firstOrNull()?.message ?: "No product details"))
                }
            }
            // Registered before start, so cancelling the caller also cancels a request that is
            // still running.
            continuation.invokeOnCancellation { operation.cancel() }
            operation.start()
        }
}
