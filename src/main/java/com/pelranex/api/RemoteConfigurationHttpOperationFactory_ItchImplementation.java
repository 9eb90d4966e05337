/*
 * Turns the remote configuration request into a fully assembled HTTP operation whose parts all
 * come from the Itch scope. fetchKillSwitchConfiguration first builds the GET parameter, then asks
 * the scope for the network, operation and dispatch queues, request factory, header provider and
 * error mapping strategy, each by type with no qualifier, and attaches the response mapper.
 */
package com.pelranex.api;

import com.mirego.itch.core.ItchScope;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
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
import com.pelranex.model.RemoteConfigurationResponse;
import com.pelranex.model.RemoteConfigurationResponseMapper;

/**
 * Builds each request on demand; the remote configuration file is named by the remoteConfigurationFileName property.
 */
public final class RemoteConfigurationHttpOperationFactory_ItchImplementation implements RemoteConfigurationHttpOperationFactory {
  private final ItchScope itchScope;

  /**
   * Stored as given; it goes through the scope's property resolver each time an operation is
   * built, not in the constructor.
   */
  private String baseUrl;

  public RemoteConfigurationHttpOperationFactory_ItchImplementation(final ItchScope itchScope,
      final String baseUrl) {
    this.itchScope = itchScope;
    this.baseUrl = baseUrl;
  }

  @Override
  public SCRATCHHttpOperation<RemoteConfigurationResponse> fetchKillSwitchConfiguration(
      ) {
    ItchQualifierValues qualifiers = ItchQualifierValues.empty();
    // The path text keeps its {remoteConfigurationFileName} placeholder as written, and the
    // Content-Type value goes through the same property resolver as the base URL.
    ItchRequestParameter parameter = ItchRequestParameter.get("/config/remote/{remoteConfigurationFileName}")
      .header("Content-Type", itchScope.getPropertyResolver().resolve("application/json"))      .build(itchScope);
    SCRATCHHttpOperation<RemoteConfigurationResponse> operation = SCRATCHHttpOperation.<RemoteConfigurationResponse>builder()
      .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
      .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifiers))
      .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifiers))
      .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifiers))
      .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifiers))
      .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifiers))
      .httpRequestParameter(parameter)
      .httpResponseMapper(getMapper_com_pelranex_model_RemoteConfigurationResponseMapper())
      .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifiers))
      .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
      .build();
    // The error handling strategy is optional: it is set after the operation is built and only
    // when the scope returns one, so a null lookup never reaches the setter.
    SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifiers);
    if (errorHandlingStrategy != null) {
      operation.setErrorHandlingStrategy(errorHandlingStrategy);
    }
    return operation;
  }

  /**
   * Prefers a mapper from the scope; when the scope has none, a new
   * RemoteConfigurationResponseMapper is made on each call and not kept.
   */
  private RemoteConfigurationResponseMapper getMapper_com_pelranex_model_RemoteConfigurationResponseMapper() {
    RemoteConfigurationResponseMapper mapper = itchScope.get(RemoteConfigurationResponseMapper.class);
    if (mapper == null) {
      return new RemoteConfigurationResponseMapper();
    }
    return mapper;
  }
}
