/*
 * Runs a GET on /api/diagnostic against the configured base URL and hands back a promise of
 * DiagnosticInfo. Unlike the methods that return operations, getBasicDiagnostic starts the
 * operation itself, so callers only observe the promise. When the ItchScope supplies an error
 * handling strategy, the HTTP operation is wrapped in SCRATCHOperationErrorHandling and built
 * through a factory. Otherwise it is built once, directly. Collaborators and the mapper come from
 * the scope with empty qualifiers.
 */
package com.pelranex.api.overture;

import com.mirego.itch.core.ItchScope;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.http.ItchRequestParameter;
import com.mirego.scratch.core.credential.SCRATCHHttpHeaderProvider;
import com.mirego.scratch.core.event.SCRATCHPromise;
import com.mirego.scratch.core.event.SCRATCHPromiseHelpers;
import com.mirego.scratch.core.http.SCRATCHAbstractHttpOperation;
import com.mirego.scratch.core.http.SCRATCHHttpRequestFactory;
import com.mirego.scratch.core.http.errormapping.SCRATCHHttpErrorMappingStrategy;
import com.mirego.scratch.core.operation.SCRATCHDispatchQueue;
import com.mirego.scratch.core.operation.SCRATCHHttpOperation;
import com.mirego.scratch.core.operation.SCRATCHNetworkQueue;
import com.mirego.scratch.core.operation.SCRATCHOperation;
import com.mirego.scratch.core.operation.SCRATCHOperationErrorHandling;
import com.mirego.scratch.core.operation.SCRATCHOperationQueue;
import com.mirego.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy;
import com.pelranex.model.DiagnosticInfo;
import com.pelranex.model.DiagnosticInfoMapper;

/**
 * Builds each request on demand. The base URL is the one under test, so a success means that server answers.
 */
public final class DiagnosticHttpOperationFactory_ItchImplementation implements DiagnosticHttpOperationFactory {
  /**
   * Queried for the queues, strategies and mapper. The anonymous factory reads it too, so these
   * lookups repeat whenever a new operation is created.
   */
  private final ItchScope itchScope;

  /**
   * Resolved through the property resolver each time an HTTP operation is built, including inside
   * the factory.
   */
  private String baseUrl;

  public DiagnosticHttpOperationFactory_ItchImplementation(final ItchScope itchScope,
      final String baseUrl) {
    this.itchScope = itchScope;
    this.baseUrl = baseUrl;
  }

  @Override
  public SCRATCHPromise<DiagnosticInfo> getBasicDiagnostic(
      ) {
    // Final so that the anonymous OperationFactory below can capture it.
    final ItchQualifierValues qualifiers = ItchQualifierValues.empty();
    SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifiers);
    SCRATCHOperation<DiagnosticInfo> operation;
    if (errorHandlingStrategy != null) {
      // The wrapper receives a factory instead of a ready operation. Each createNewOperation call
      // therefore builds a new request parameter, resolves the base URL again and looks up the
      // collaborators anew. The strategy goes to the wrapper, not to the HTTP operation.
      operation = new SCRATCHOperationErrorHandling<>(new SCRATCHOperationErrorHandling.OperationFactory<DiagnosticInfo>() {
        @Override
        public SCRATCHOperation<DiagnosticInfo> createNewOperation() {
          // Only a Content-Type header is set; this request carries no cultureName or other query
          // parameter.
          ItchRequestParameter parameter = ItchRequestParameter.get("/api/diagnostic")
            .header("Content-Type", itchScope.getPropertyResolver().resolve("application/json"))      .build(itchScope);
          return SCRATCHHttpOperation.<DiagnosticInfo>builder()
            .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
            .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifiers))
            .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifiers))
            .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifiers))
            .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifiers))
            .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifiers))
            .httpRequestParameter(parameter)
            .httpResponseMapper(getMapper_com_pelranex_model_DiagnosticInfoMapper())
            .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifiers))
            .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
            .build();
        }
      }, errorHandlingStrategy);
    }
    else {
      // Same request as in the factory branch, built a single time because no strategy wraps it.
      ItchRequestParameter parameter = ItchRequestParameter.get("/api/diagnostic")
          .header("Content-Type", itchScope.getPropertyResolver().resolve("application/json"))      .build(itchScope);
      operation = SCRATCHHttpOperation.<DiagnosticInfo>builder()
        .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
        .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifiers))
        .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifiers))
        .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifiers))
        .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifiers))
        .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifiers))
        .httpRequestParameter(parameter)
        .httpResponseMapper(getMapper_com_pelranex_model_DiagnosticInfoMapper())
        .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifiers))
        .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
        .build();
    }
    // Both branches converge here, and the operation is started before the promise is returned.
    return SCRATCHPromiseHelpers.startOperationAndGetPromise(operation);
  }

  /**
   * Prefers a DiagnosticInfoMapper from the scope and otherwise makes a new one. In the factory
   * branch this runs again for every created operation.
   */
  private DiagnosticInfoMapper getMapper_com_pelranex_model_DiagnosticInfoMapper() {
    DiagnosticInfoMapper mapper = itchScope.get(DiagnosticInfoMapper.class);
    if (mapper == null) {
      return new DiagnosticInfoMapper();
    }
    return mapper;
  }
}
