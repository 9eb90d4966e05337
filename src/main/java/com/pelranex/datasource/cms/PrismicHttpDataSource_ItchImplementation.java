/*
 * Issues the two CMS HTTP requests declared by PrismicHttpDataSource: a refs lookup at the root
 * path and a document search at /documents/search. Each call pulls its queues, request factory,
 * header provider, error mapping and response mapper from the ItchScope, and resolves the base URL
 * and the {cmsAuthorization} token through the scope's property resolver. It then starts the
 * operation and returns its promise. When the scope supplies a SCRATCHErrorHandlingStrategy, the
 * request is wrapped in SCRATCHOperationErrorHandling with a factory instead of being built once;
 * both calls differ only in path, query parameters and mapper.
 */
package com.pelranex.datasource.cms;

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
import com.pelranex.model.cms.CmsResponse;
import com.pelranex.model.cms.PrismicRefsResponse;

import javax.annotation.Nonnull;

public final class PrismicHttpDataSource_ItchImplementation implements PrismicHttpDataSource {
/**
 * The scope is the source of every collaborator, and baseUrl is kept unresolved so placeholders in
 * it are substituted each time a request is built.
 */
public PrismicHttpDataSource_ItchImplementation(ItchScope itchScope, String baseUrl) {
  this.itchScope = itchScope;
  this.baseUrl = baseUrl;
}

@Nonnull
@Override
public SCRATCHPromise<PrismicRefsResponse> getRefs() {
  // Empty qualifiers make every scope lookup below pick the unqualified binding of each type.
  final ItchQualifierValues qualifierValues = ItchQualifierValues.empty();
  SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifierValues);
  final SCRATCHOperation<PrismicRefsResponse> operation;
  // With a strategy present, the error-handling wrapper gets a factory rather than a finished
  // operation, so it can build a fresh request each time it calls createNewOperation.
  if (errorHandlingStrategy != null) {
    operation = new SCRATCHOperationErrorHandling<PrismicRefsResponse>(new SCRATCHOperationErrorHandling.OperationFactory<PrismicRefsResponse>() {
      @Override
      public SCRATCHOperation<PrismicRefsResponse> createNewOperation() {
        final ItchRequestParameter httpRequestParameter;
        // The empty path targets the root of the resolved base URL; the token is resolved at build
        // time, so each new operation picks up the current property value.
        httpRequestParameter = ItchRequestParameter.get("")
            .param("access_token", itchScope.getPropertyResolver().resolve("{cmsAuthorization}"))
            .build(itchScope);
        // Each collaborator is looked up in the scope on every build; the error mapping strategy
        // is passed as optional, so a missing binding is accepted there.
        return SCRATCHHttpOperation.builder()
          .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
          .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
          .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
          .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
          .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
          .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
          .httpRequestParameter(httpRequestParameter)
          .httpResponseMapper(getMapper_com_pelranex_model_cms_PrismicRefsResponseMapper())
          .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
        .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY).build();
      }
    }, errorHandlingStrategy);
  } else {
    // Without a strategy the same request is built once, directly, with no wrapper around it.
    final ItchRequestParameter httpRequestParameter;
    httpRequestParameter = ItchRequestParameter.get("")
        .param("access_token", itchScope.getPropertyResolver().resolve("{cmsAuthorization}"))
        .build(itchScope);
    operation = SCRATCHHttpOperation.builder()
      .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
      .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
      .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
      .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
      .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
      .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
      .httpRequestParameter(httpRequestParameter)
      .httpResponseMapper(getMapper_com_pelranex_model_cms_PrismicRefsResponseMapper())
      .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
    .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY).build();
  }
  // The operation is started here, and the promise settles with the mapped refs response or the
  // operation's failure.
  return SCRATCHPromiseHelpers.startOperationAndGetPromise(operation);
}

@Nonnull
@Override
public SCRATCHPromise<CmsResponse> getPrismicBannerDocuments(final String pQuery, final String pLanguage,
    final String pRef) {
  // Same lookup and branching as getRefs; only the path, the query parameters and the response
  // mapper change.
  final ItchQualifierValues qualifierValues = ItchQualifierValues.empty();
  SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifierValues);
  final SCRATCHOperation<CmsResponse> operation;
  if (errorHandlingStrategy != null) {
    operation = new SCRATCHOperationErrorHandling<CmsResponse>(new SCRATCHOperationErrorHandling.OperationFactory<CmsResponse>() {
      @Override
      public SCRATCHOperation<CmsResponse> createNewOperation() {
        final ItchRequestParameter httpRequestParameter;
        // The caller's query, language and ref go out as q, lang and ref, next to the resolved
        // token; the ref normally comes from a prior getRefs result.
        httpRequestParameter = ItchRequestParameter.get("/documents/search")
            .param("access_token", itchScope.getPropertyResolver().resolve("{cmsAuthorization}"))
            .param("q", pQuery)
            .param("lang", pLanguage)
            .param("ref", pRef)
            .build(itchScope);
        // The CmsResponse mapper turns the search reply into the promised value.
        return SCRATCHHttpOperation.builder()
          .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
          .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
          .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
          .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
          .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
          .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
          .httpRequestParameter(httpRequestParameter)
          .httpResponseMapper(getMapper_com_pelranex_model_cms_CmsResponseMapper())
          .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
        .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY).build();
      }
    }, errorHandlingStrategy);
  } else {
    final ItchRequestParameter httpRequestParameter;
    // Mirror of the factory branch above, built a single time because no error-handling strategy
    // is bound.
    httpRequestParameter = ItchRequestParameter.get("/documents/search")
        .param("access_token", itchScope.getPropertyResolver().resolve("{cmsAuthorization}"))
        .param("q", pQuery)
        .param("lang", pLanguage)
        .param("ref", pRef)
        .build(itchScope);
    operation = SCRATCHHttpOperation.builder()
      .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
      .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
      .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
      .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
      .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
      .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
      .httpRequestParameter(httpRequestParameter)
      .httpResponseMapper(getMapper_com_pelranex_model_cms_CmsResponseMapper())
      .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
    .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY).build();
  }
  // The search starts immediately, and its promise is returned to the caller.
  return SCRATCHPromiseHelpers.startOperationAndGetPromise(operation);
}

/**
 * Shared by both calls and by the mapper lookups; every dependency is fetched from it on demand.
 */
private final ItchScope itchScope;

/**
 * Raw, possibly placeholder-bearing URL, passed through the property resolver before each use.
 */
private String baseUrl;

/**
 * Prefers a mapper bound in the scope and falls back to a new default instance, so the refs call
 * still works when none is registered.
 */
private com.pelranex.model.cms.PrismicRefsResponseMapper getMapper_com_pelranex_model_cms_PrismicRefsResponseMapper() {
  com.pelranex.model.cms.PrismicRefsResponseMapper mapper = itchScope.get(com.pelranex.model.cms.PrismicRefsResponseMapper.class);
  return mapper == null ? new com.pelranex.model.cms.PrismicRefsResponseMapper() : mapper;
}

/**
 * Same scope-then-default rule as the refs mapper, applied to document search responses.
 */
private com.pelranex.model.cms.CmsResponseMapper getMapper_com_pelranex_model_cms_CmsResponseMapper() {
  com.pelranex.model.cms.CmsResponseMapper mapper = itchScope.get(com.pelranex.model.cms.CmsResponseMapper.class);
  return mapper == null ? new com.pelranex.model.cms.CmsResponseMapper() : mapper;
}
}
