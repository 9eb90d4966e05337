/*
 * Implements the store operation factory by building one new SCRATCHHttpOperation per call out of
 * objects looked up in the ItchScope. Each method first builds a GET request parameter: the path,
 * a Content-Type header and, for the store lookups, a cultureName query parameter, with the values
 * passed through the scope's property resolver. A shared builder sequence then adds the resolved
 * base URL, the three queues, the request factory, the header provider, a response mapper, the
 * scope's error mapping strategy and the protocol cache policy. After the build, the scope's error
 * handling strategy is attached when the scope has one. The factory keeps no operation between
 * calls, so every call repeats all of these lookups.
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
import com.pelranex.model.GetFavoriteStoreResponse;
import com.pelranex.model.GetFavoriteStoreResponseMapper;
import com.pelranex.model.overture.StoreDetailOverture;
import com.pelranex.model.overture.StoreDetailOvertureMapper;

import java.util.List;

/**
 * Builds each request on demand, with the current session given by the scope's header provider.
 */
public final class StoreHttpOperationFactoryOverture_ItchImplementation implements StoreHttpOperationFactoryOverture {
  /**
   * Source of every queue, factory, strategy, mapper and resolved property used by the operations.
   */
  private final ItchScope itchScope;

  /**
   * Passed through the property resolver on each call, so its resolved value is read when an
   * operation is built, not at construction.
   */
  private String baseUrl;

  public StoreHttpOperationFactoryOverture_ItchImplementation(final ItchScope itchScope,
      final String baseUrl) {
    this.itchScope = itchScope;
    this.baseUrl = baseUrl;
  }

  @Override
  public SCRATCHHttpOperation<StoreDetailOverture> getStoreByNumber(
      String storeNumber) {
    // Empty qualifiers, so each scope lookup in this method asks for the unqualified binding of
    // its type.
    ItchQualifierValues qualifiers = ItchQualifierValues.empty();
    // storeNumber fills the {storeNumber} placeholder of the path with QUERY encoding, and
    // cultureName is resolved from the "{cultureName}" property when this operation is built.
    ItchRequestParameter parameter = ItchRequestParameter.get("/api/stores/{storeNumber}")
      .header("Content-Type", itchScope.getPropertyResolver().resolve("application/json"))      .pathVariable("storeNumber", storeNumber, ItchPathVariable.Encoding.QUERY)      .param("cultureName", itchScope.getPropertyResolver().resolve("{cultureName}"))      .build(itchScope);
    // The response body is decoded by a single-object StoreDetailOverture mapper, taken from the
    // scope when it has one.
    SCRATCHHttpOperation<StoreDetailOverture> operation = SCRATCHHttpOperation.<StoreDetailOverture>builder()
      .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
      .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifiers))
      .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifiers))
      .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifiers))
      .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifiers))
      .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifiers))
      .httpRequestParameter(parameter)
      .httpResponseMapper(getMapper_com_pelranex_model_overture_StoreDetailOvertureMapper())
      .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifiers))
      .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
      .build();
    // This strategy goes on the built operation because the builder above does not receive it.
    SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifiers);
    // When the scope has no error handling strategy, none is set here and the operation is
    // returned as built.
    if (errorHandlingStrategy != null) {
      operation.setErrorHandlingStrategy(errorHandlingStrategy);
    }
    return operation;
  }

  @Override
  public SCRATCHHttpOperation<GetFavoriteStoreResponse> getFavoriteStore(
      ) {
    // Unlike the two store lookups, this request sends no cultureName parameter.
    ItchQualifierValues qualifiers = ItchQualifierValues.empty();
    // The path holds no customer id, so the request relies on what the header provider adds to it.
    ItchRequestParameter parameter = ItchRequestParameter.get("/api/customers/current/favorite-store")
      .header("Content-Type", itchScope.getPropertyResolver().resolve("application/json"))      .build(itchScope);
    SCRATCHHttpOperation<GetFavoriteStoreResponse> operation = SCRATCHHttpOperation.<GetFavoriteStoreResponse>builder()
      .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
      .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifiers))
      .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifiers))
      .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifiers))
      .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifiers))
      .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifiers))
      .httpRequestParameter(parameter)
      .httpResponseMapper(getMapper_com_pelranex_model_GetFavoriteStoreResponseMapper())
      .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifiers))
      .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
      .build();
    SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifiers);
    if (errorHandlingStrategy != null) {
      operation.setErrorHandlingStrategy(errorHandlingStrategy);
    }
    return operation;
  }

  @Override
  public SCRATCHHttpOperation<List<StoreDetailOverture>> getStores(
      ) {
    ItchQualifierValues qualifiers = ItchQualifierValues.empty();
    // The same cultureName parameter as the single-store lookup, but no path variable.
    ItchRequestParameter parameter = ItchRequestParameter.get("/api/stores")
      .header("Content-Type", itchScope.getPropertyResolver().resolve("application/json"))      .param("cultureName", itchScope.getPropertyResolver().resolve("{cultureName}"))      .build(itchScope);
    // Decoded by a StoreDetailOvertureMapper.ListMapper created on each call, not looked up in the
    // scope like the single-store mapper.
    SCRATCHHttpOperation<List<StoreDetailOverture>> operation = SCRATCHHttpOperation.<List<StoreDetailOverture>>builder()
      .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
      .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifiers))
      .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifiers))
      .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifiers))
      .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifiers))
      .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifiers))
      .httpRequestParameter(parameter)
      .httpResponseMapper(new StoreDetailOvertureMapper.ListMapper())
      .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifiers))
      .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
      .build();
    SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifiers);
    if (errorHandlingStrategy != null) {
      operation.setErrorHandlingStrategy(errorHandlingStrategy);
    }
    return operation;
  }

  /**
   * Returns the scope's StoreDetailOvertureMapper when one is bound, otherwise a new default
   * mapper on each call.
   */
  private StoreDetailOvertureMapper getMapper_com_pelranex_model_overture_StoreDetailOvertureMapper() {
    StoreDetailOvertureMapper mapper = itchScope.get(StoreDetailOvertureMapper.class);
    if (mapper == null) {
      return new StoreDetailOvertureMapper();
    }
    return mapper;
  }

  /**
   * Same lookup as the store mapper: the scope's GetFavoriteStoreResponseMapper, or a new one when
   * the scope has none.
   */
  private GetFavoriteStoreResponseMapper getMapper_com_pelranex_model_GetFavoriteStoreResponseMapper() {
    GetFavoriteStoreResponseMapper mapper = itchScope.get(GetFavoriteStoreResponseMapper.class);
    if (mapper == null) {
      return new GetFavoriteStoreResponseMapper();
    }
    return mapper;
  }
}
