/*
 * Creates unstarted GET operations for the flyer list and for the items of a single flyer, decoded
 * into FlyersResponseOverture and FlyerItemsResponseOverture. Both methods resolve the base URL
 * and pull the queues, request factory, header provider and error strategies from the ItchScope
 * with empty qualifiers. Each takes a mapper from the scope or builds a default one. A fresh
 * operation comes back on each call, and the caller must start it.
 */
package com.pelranex.api.overture;

import com.mirego.itch.core.ItchScope;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.http.ItchPathVariable;
import com.mirego.itch.http.ItchRequestParameter;
import com.mirego.scratch.core.credential.SCRATCHHttpHeaderProvider;
import com.mirego.scratch.core.http.SCRATCHAbstractHttpOperation;
import com.mirego.scratch.core.http.SCRATCHHttpRequestFactory;
import com.mirego.scratch.core.http.errormapping.SCRATCHHttpErrorMappingStrategy;
import com.mirego.scratch.core.operation.SCRATCHDispatchQueue;
import com.mirego.scratch.core.operation.SCRATCHHttpOperation;
import com.mirego.scratch.core.operation.SCRATCHNetworkQueue;
import com.mirego.scratch.core.operation.SCRATCHOperationQueue;
import com.mirego.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy;
import com.pelranex.model.overture.FlyerItemsResponseOverture;
import com.pelranex.model.overture.FlyerItemsResponseOvertureMapper;
import com.pelranex.model.overture.FlyersResponseOverture;
import com.pelranex.model.overture.FlyersResponseOvertureMapper;

public final class FlyerHttpOperationFactoryOverture_ItchImplementation implements FlyerHttpOperationFactoryOverture {
  /**
   * Consulted on every call, so the collaborators registered in the scope at that moment are the
   * ones wired into the operation.
   */
  private final ItchScope itchScope;

  /**
   * Kept unresolved; the property resolver expands it on each call.
   */
  private String baseUrl;

  public FlyerHttpOperationFactoryOverture_ItchImplementation(final ItchScope itchScope,
      final String baseUrl) {
    this.itchScope = itchScope;
    this.baseUrl = baseUrl;
  }

  @Override
  public SCRATCHHttpOperation<FlyersResponseOverture> getFlyers(
      ) {
    ItchQualifierValues qualifiers = ItchQualifierValues.empty();
    // Both requests send cultureName resolved from the {cultureName} placeholder. Neither method
    // gives the {saleScope} segment a pathVariable.
    ItchRequestParameter parameter = ItchRequestParameter.get("/api/flyers/{saleScope}")
      .header("Content-Type", itchScope.getPropertyResolver().resolve("application/json"))      .param("cultureName", itchScope.getPropertyResolver().resolve("{cultureName}"))      .build(itchScope);
    // Error mapping is passed as optional, and caching follows the protocol policy, the same as in
    // the items request below.
    SCRATCHHttpOperation<FlyersResponseOverture> operation = SCRATCHHttpOperation.<FlyersResponseOverture>builder()
      .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
      .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifiers))
      .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifiers))
      .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifiers))
      .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifiers))
      .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifiers))
      .httpRequestParameter(parameter)
      .httpResponseMapper(getMapper_com_pelranex_model_overture_FlyersResponseOvertureMapper())
      .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifiers))
      .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
      .build();
    // A null lookup skips the setter and leaves the built operation as it is.
    SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifiers);
    if (errorHandlingStrategy != null) {
      operation.setErrorHandlingStrategy(errorHandlingStrategy);
    }
    return operation;
  }

  /**
   * Same pipeline as getFlyers; only the path, the path variable and the mapper differ.
   */
  @Override
  public SCRATCHHttpOperation<FlyerItemsResponseOverture> getFlyerItems(
      String flyerId) {
    ItchQualifierValues qualifiers = ItchQualifierValues.empty();
    // flyerId is substituted into the path with QUERY encoding. For example, flyerId 42 yields
    // /api/flyers/{saleScope}/42/items plus the cultureName query parameter.
    ItchRequestParameter parameter = ItchRequestParameter.get("/api/flyers/{saleScope}/{flyerId}/items")
      .header("Content-Type", itchScope.getPropertyResolver().resolve("application/json"))      .pathVariable("flyerId", flyerId, ItchPathVariable.Encoding.QUERY)      .param("cultureName", itchScope.getPropertyResolver().resolve("{cultureName}"))      .build(itchScope);
    SCRATCHHttpOperation<FlyerItemsResponseOverture> operation = SCRATCHHttpOperation.<FlyerItemsResponseOverture>builder()
      .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
      .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifiers))
      .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifiers))
      .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifiers))
      .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifiers))
      .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifiers))
      .httpRequestParameter(parameter)
      .httpResponseMapper(getMapper_com_pelranex_model_overture_FlyerItemsResponseOvertureMapper())
      .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifiers))
      .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
      .build();
    // Same conditional attachment as for the list request, so both operations handle errors the
    // same way.
    SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifiers);
    if (errorHandlingStrategy != null) {
      operation.setErrorHandlingStrategy(errorHandlingStrategy);
    }
    return operation;
  }

  /**
   * Mapper for the flyer list: the one registered in the scope if present, otherwise a new
   * instance on every call.
   */
  private FlyersResponseOvertureMapper getMapper_com_pelranex_model_overture_FlyersResponseOvertureMapper() {
    FlyersResponseOvertureMapper mapper = itchScope.get(FlyersResponseOvertureMapper.class);
    if (mapper == null) {
      return new FlyersResponseOvertureMapper();
    }
    return mapper;
  }

  /**
   * Mapper for one flyer's items, with the same scope-first fallback. The two lookups are
   * independent, so registering one mapper does not affect the other.
   */
  private FlyerItemsResponseOvertureMapper getMapper_com_pelranex_model_overture_FlyerItemsResponseOvertureMapper() {
    FlyerItemsResponseOvertureMapper mapper = itchScope.get(FlyerItemsResponseOvertureMapper.class);
    if (mapper == null) {
      return new FlyerItemsResponseOvertureMapper();
    }
    return mapper;
  }
}
