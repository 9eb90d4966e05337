/*
 * Implements the order reads by turning each call into a GET request parameter and handing it,
 * with a mapper for its result, to one private helper that assembles the operation. The helper
 * takes the queues, request factory, header provider and error strategies from the scope with
 * empty qualifiers, so every operation uses the scope's unqualified instances. Nothing is sent
 * here; callers get the built operation back.
 */
package com.pelranex.api.overture;

import com.mirego.itch.core.ItchScope;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.http.ItchPathVariable;
import com.mirego.itch.http.ItchRequestParameter;
import com.mirego.scratch.core.credential.SCRATCHHttpHeaderProvider;
import com.mirego.scratch.core.http.SCRATCHAbstractHttpOperation;
import com.mirego.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.mirego.scratch.core.http.SCRATCHHttpRequestFactory;
import com.mirego.scratch.core.http.errormapping.SCRATCHHttpErrorMappingStrategy;
import com.mirego.scratch.core.operation.SCRATCHDispatchQueue;
import com.mirego.scratch.core.operation.SCRATCHHttpOperation;
import com.mirego.scratch.core.operation.SCRATCHNetworkQueue;
import com.mirego.scratch.core.operation.SCRATCHOperationQueue;
import com.mirego.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy;
import com.pelranex.model.GetPreviousOrdersRequest;
import com.pelranex.model.Order;
import com.pelranex.model.OrderMapper;
import com.pelranex.model.PreviousOrdersResponse;
import com.pelranex.model.PreviousOrdersResponseMapper;

/**
 * Builds each request on demand, with the current session given by the scope's header provider.
 */
public final class OrderHttpOperationFactory_ItchImplementation implements OrderHttpOperationFactory {
  /**
   * Source of the queues, request factory, header provider, error strategies and property resolver
   * for every operation, and the scope each request parameter is built against.
   */
  private final ItchScope itchScope;

  /**
   * Passed through the scope's property resolver each time an operation is built, rather than
   * being resolved once here.
   */
  private String baseUrl;

  public OrderHttpOperationFactory_ItchImplementation(final ItchScope itchScope,
      final String baseUrl) {
    this.itchScope = itchScope;
    this.baseUrl = baseUrl;
  }

  @Override
  public SCRATCHHttpOperation<PreviousOrdersResponse> getPreviousOrders(
      GetPreviousOrdersRequest request) {
    // Offset and count are sent as string query parameters, so a request with offset 20 and count
    // 10 gives offset "20" and count "10".
    ItchRequestParameter parameter = ItchRequestParameter.get("/api/customers/current/orders")
      .param("offset", String.valueOf(request.offset()))      .param("count", String.valueOf(request.count()))      .build(itchScope);
    return operation(parameter, new PreviousOrdersResponseMapper());
  }

  @Override
  public SCRATCHHttpOperation<Order> getOrder(
      String orderId) {
    // The id fills the {orderId} placeholder with the library's QUERY encoding; unlike the product
    // requests, no Content-Type header or format or culture parameters are added.
    ItchRequestParameter parameter = ItchRequestParameter.get("/api/customers/current/orders/{orderId}")
      .pathVariable("orderId", orderId, ItchPathVariable.Encoding.QUERY)      .build(itchScope);
    return operation(parameter, new OrderMapper());
  }

  /**
   * Each caller passes a freshly made mapper instead of one looked up in the scope. The error
   * handling strategy is set only when the scope holds one, so a null lookup leaves the operation
   * as the builder made it.
   */
  private <T> SCRATCHHttpOperation<T> operation(ItchRequestParameter parameter, SCRATCHHttpJsonBidirectionalMapperImpl<T> mapper) {
    ItchQualifierValues qualifiers = ItchQualifierValues.empty();
    SCRATCHHttpOperation<T> operation = SCRATCHHttpOperation.<T>builder()
      .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
      .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifiers))
      .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifiers))
      .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifiers))
      .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifiers))
      .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifiers))
      .httpRequestParameter(parameter)
      .httpResponseMapper(mapper)
      .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifiers))
      .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
      .build();
    SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifiers);
    if (errorHandlingStrategy != null) {
      operation.setErrorHandlingStrategy(errorHandlingStrategy);
    }
    return operation;
  }
}
