/*
 * Builds the four Carma operations from parts held by the Itch scope. Each method first builds a
 * request parameter (HTTP method, path, path variable, query parameter, headers and, for the POST
 * and PUT requests, a body serialized by a request mapper), then assembles an operation from the
 * resolved base URL, the scope's queues, request factory, header provider and error mapping
 * strategy, all looked up by type with no qualifier, plus a response mapper. The same steps repeat
 * in each method, so a change to how operations are assembled has to be made in all four.
 */
package com.pelranex.api.carma;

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
import com.pelranex.api.helper.EmptyResponseMapper;
import com.pelranex.model.CarmaInvalidateTokenRequest;
import com.pelranex.model.CarmaInvalidateTokenRequestMapper;
import com.pelranex.model.CarmaUser;
import com.pelranex.model.CarmaUserMapper;
import com.pelranex.model.CarmaUserRequest;
import com.pelranex.model.CarmaUserRequestMapper;

/**
 * Builds each request on demand. Every request carries the Carma subscription key from the
 * property resolver; the user lives in the app's Carma list.
 */
public final class NotificationsHttpOperationFactoryCarma_ItchImplementation implements NotificationsHttpOperationFactoryCarma {
  /**
   * Supplies every collaborator and the property resolver; it is read on each call, so an
   * operation gets what the scope holds at the moment it is built.
   */
  private final ItchScope itchScope;

  /**
   * Stored as given and passed through the property resolver each time an operation is built.
   */
  private String baseUrl;

  public NotificationsHttpOperationFactoryCarma_ItchImplementation(final ItchScope itchScope,
      final String baseUrl) {
    this.itchScope = itchScope;
    this.baseUrl = baseUrl;
  }

  /**
   * GET of one user: originalId fills {originalId} with QUERY encoding, while {carmaListId} stays
   * in the path text as written; there is no body, and the response goes through CarmaUserMapper.
   */
  @Override
  public SCRATCHHttpOperation<CarmaUser> fetch(
      String originalId) {
    ItchQualifierValues qualifiers = ItchQualifierValues.empty();
    // Both headers pass through the property resolver: the key comes from the
    // {carmaSubscriptionKey} placeholder, and the Content-Type literal is resolved the same way.
    ItchRequestParameter parameter = ItchRequestParameter.get("/lists/{carmaListId}/users/{originalId}")
      .pathVariable("originalId", originalId, ItchPathVariable.Encoding.QUERY)
      .header("Content-Type", itchScope.getPropertyResolver().resolve("application/json"))      .header("Subscription-Key", itchScope.getPropertyResolver().resolve("{carmaSubscriptionKey}"))      .build(itchScope);
    // Every collaborator below comes from the scope by type with empty qualifiers, and the cache
    // policy is fixed to USE_PROTOCOL_CACHE_POLICY.
    SCRATCHHttpOperation<CarmaUser> operation = SCRATCHHttpOperation.<CarmaUser>builder()
      .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
      .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifiers))
      .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifiers))
      .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifiers))
      .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifiers))
      .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifiers))
      .httpRequestParameter(parameter)
      .httpResponseMapper(getMapper_com_pelranex_model_CarmaUserMapper())
      .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifiers))
      .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
      .build();
    // Set after build and only when the scope returns a strategy; with null the setter is never
    // called.
    SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifiers);
    if (errorHandlingStrategy != null) {
      operation.setErrorHandlingStrategy(errorHandlingStrategy);
    }
    return operation;
  }

  /**
   * POST to the list's users with the request serialized into the body by CarmaUserRequestMapper;
   * the response is read with CarmaUserMapper, as in fetch.
   */
  @Override
  public SCRATCHHttpOperation<CarmaUser> registerToken(
      CarmaUserRequest request) {
    ItchQualifierValues qualifiers = ItchQualifierValues.empty();
    // The body string is produced before build(itchScope) and before any operation exists, so an
    // exception from objectToString comes out of registerToken itself rather than when the
    // operation runs.
    ItchRequestParameter parameter = ItchRequestParameter.post("/lists/{carmaListId}/users")
      .header("Content-Type", itchScope.getPropertyResolver().resolve("application/json"))      .header("Subscription-Key", itchScope.getPropertyResolver().resolve("{carmaSubscriptionKey}"))      .body(getMapper_com_pelranex_model_CarmaUserRequestMapper().objectToString(request))      .build(itchScope);
    SCRATCHHttpOperation<CarmaUser> operation = SCRATCHHttpOperation.<CarmaUser>builder()
      .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
      .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifiers))
      .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifiers))
      .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifiers))
      .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifiers))
      .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifiers))
      .httpRequestParameter(parameter)
      .httpResponseMapper(getMapper_com_pelranex_model_CarmaUserMapper())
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
   * PUT to the same path as fetch, with the serialized request as body and createIfMissing as a
   * query parameter; String.valueOf on the boxed flag gives true or false, and a null flag gives
   * the text null.
   */
  @Override
  public SCRATCHHttpOperation<CarmaUser> update(
      CarmaUserRequest request, String originalId, Boolean createIfMissing) {
    ItchQualifierValues qualifiers = ItchQualifierValues.empty();
    ItchRequestParameter parameter = ItchRequestParameter.put("/lists/{carmaListId}/users/{originalId}")
      .pathVariable("originalId", originalId, ItchPathVariable.Encoding.QUERY)
      .param("createIfMissing", String.valueOf(createIfMissing))
      .header("Content-Type", itchScope.getPropertyResolver().resolve("application/json"))      .header("Subscription-Key", itchScope.getPropertyResolver().resolve("{carmaSubscriptionKey}"))      .body(getMapper_com_pelranex_model_CarmaUserRequestMapper().objectToString(request))      .build(itchScope);
    // Assembled as in fetch; what makes it an update is only the PUT parameter built above.
    SCRATCHHttpOperation<CarmaUser> operation = SCRATCHHttpOperation.<CarmaUser>builder()
      .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
      .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifiers))
      .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifiers))
      .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifiers))
      .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifiers))
      .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifiers))
      .httpRequestParameter(parameter)
      .httpResponseMapper(getMapper_com_pelranex_model_CarmaUserMapper())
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
   * POST to the tokens/invalidate path; the operation is typed Void and its response goes through
   * EmptyResponseMapper rather than CarmaUserMapper.
   */
  @Override
  public SCRATCHHttpOperation<Void> invalidateToken(
      CarmaInvalidateTokenRequest request) {
    ItchQualifierValues qualifiers = ItchQualifierValues.empty();
    // Same two headers as the other requests; the body is the invalidate request serialized by its
    // own mapper, computed before the operation exists.
    ItchRequestParameter parameter = ItchRequestParameter.post("/lists/{carmaListId}/tokens/invalidate")
      .header("Content-Type", itchScope.getPropertyResolver().resolve("application/json"))      .header("Subscription-Key", itchScope.getPropertyResolver().resolve("{carmaSubscriptionKey}"))      .body(getMapper_com_pelranex_model_CarmaInvalidateTokenRequestMapper().objectToString(request))      .build(itchScope);
    SCRATCHHttpOperation<Void> operation = SCRATCHHttpOperation.<Void>builder()
      .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
      .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifiers))
      .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifiers))
      .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifiers))
      .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifiers))
      .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifiers))
      .httpRequestParameter(parameter)
      .httpResponseMapper(getMapper_com_pelranex_api_helper_EmptyResponseMapper())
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
   * Each getMapper_ helper asks the scope for its mapper by class alone, without the qualifier
   * argument used above, and falls back to a new instance when the scope returns null; the
   * fallback is not kept, so every call makes another.
   */
  private CarmaUserMapper getMapper_com_pelranex_model_CarmaUserMapper() {
    CarmaUserMapper mapper = itchScope.get(CarmaUserMapper.class);
    if (mapper == null) {
      return new CarmaUserMapper();
    }
    return mapper;
  }

  /**
   * Used for the request bodies of registerToken and update.
   */
  private CarmaUserRequestMapper getMapper_com_pelranex_model_CarmaUserRequestMapper() {
    CarmaUserRequestMapper mapper = itchScope.get(CarmaUserRequestMapper.class);
    if (mapper == null) {
      return new CarmaUserRequestMapper();
    }
    return mapper;
  }

  /**
   * Used only for the invalidateToken body.
   */
  private CarmaInvalidateTokenRequestMapper getMapper_com_pelranex_model_CarmaInvalidateTokenRequestMapper() {
    CarmaInvalidateTokenRequestMapper mapper = itchScope.get(CarmaInvalidateTokenRequestMapper.class);
    if (mapper == null) {
      return new CarmaInvalidateTokenRequestMapper();
    }
    return mapper;
  }

  /**
   * Used only by invalidateToken, the one operation with a Void result.
   */
  private EmptyResponseMapper getMapper_com_pelranex_api_helper_EmptyResponseMapper() {
    EmptyResponseMapper mapper = itchScope.get(EmptyResponseMapper.class);
    if (mapper == null) {
      return new EmptyResponseMapper();
    }
    return mapper;
  }
}
