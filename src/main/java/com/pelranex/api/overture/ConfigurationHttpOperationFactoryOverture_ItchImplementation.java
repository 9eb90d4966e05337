/*
 * Creates, on each call, an unstarted GET operation for /api/configuration that decodes into
 * Configuration through a ConfigurationMapper. All collaborators and the base URL are looked up
 * from the ItchScope at call time with empty qualifiers. Starting the returned operation is left
 * to the caller.
 */
package com.pelranex.api.overture;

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
import com.pelranex.config.Configuration;
import com.pelranex.config.ConfigurationMapper;

/**
 * Builds each request on demand, with the current session given by the scope's header provider.
 */
public final class ConfigurationHttpOperationFactoryOverture_ItchImplementation implements ConfigurationHttpOperationFactoryOverture {
  /**
   * Queried on every getConfiguration call for the queues, the request factory, the strategies and
   * the mapper.
   */
  private final ItchScope itchScope;

  /**
   * Unresolved base URL. The property resolver turns it into the final URL each time an operation
   * is built.
   */
  private String baseUrl;

  public ConfigurationHttpOperationFactoryOverture_ItchImplementation(final ItchScope itchScope,
      final String baseUrl) {
    this.itchScope = itchScope;
    this.baseUrl = baseUrl;
  }

  @Override
  public SCRATCHHttpOperation<Configuration> getConfiguration(
      ) {
    ItchQualifierValues qualifiers = ItchQualifierValues.empty();
    // cultureName is the only query parameter, and its value comes from the resolver's
    // {cultureName} placeholder at call time.
    ItchRequestParameter parameter = ItchRequestParameter.get("/api/configuration")
      .header("Content-Type", itchScope.getPropertyResolver().resolve("application/json"))      .param("cultureName", itchScope.getPropertyResolver().resolve("{cultureName}"))      .build(itchScope);
    // The cache policy defers to protocol caching, so a cached configuration response may be
    // served when the HTTP caching rules allow it.
    SCRATCHHttpOperation<Configuration> operation = SCRATCHHttpOperation.<Configuration>builder()
      .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
      .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifiers))
      .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifiers))
      .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifiers))
      .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifiers))
      .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifiers))
      .httpRequestParameter(parameter)
      .httpResponseMapper(getMapper_com_pelranex_config_ConfigurationMapper())
      .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifiers))
      .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
      .build();
    // Applied after build and only when the scope supplies a strategy. A null lookup leaves the
    // operation unchanged.
    SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifiers);
    if (errorHandlingStrategy != null) {
      operation.setErrorHandlingStrategy(errorHandlingStrategy);
    }
    return operation;
  }

  /**
   * Falls back to a fresh ConfigurationMapper when the scope has none registered, so decoding
   * works without any mapper binding.
   */
  private ConfigurationMapper getMapper_com_pelranex_config_ConfigurationMapper() {
    ConfigurationMapper mapper = itchScope.get(ConfigurationMapper.class);
    if (mapper == null) {
      return new ConfigurationMapper();
    }
    return mapper;
  }
}
