/*
 * Implements the product reads of the current sale scope by building one GET request parameter per
 * call and wrapping it in an HTTP operation. Each method repeats the same assembly: resolve the
 * base URL, fetch the queues, request factory, header provider and error strategies from the scope
 * with empty qualifiers, attach the mapper for its result type, and keep the protocol cache
 * policy. Every request carries a Content-Type header plus cultureName and format query
 * parameters, all passed through the scope's property resolver. Mappers come from the scope when
 * one is registered and are otherwise created anew for each operation.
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
import com.pelranex.model.ProductDetail;
import com.pelranex.model.ProductDetailMapper;
import com.pelranex.model.SearchSuggestionResponse;
import com.pelranex.model.SearchSuggestionResponseMapper;
import com.pelranex.model.overture.ProductsResponseOverture;
import com.pelranex.model.overture.ProductsResponseOvertureMapper;

public final class ProductHttpOperationFactoryOverture_ItchImplementation implements ProductHttpOperationFactoryOverture {
  /**
   * Supplies the dependencies, any registered mappers and the property resolver, and is the scope
   * each request parameter is built against.
   */
  private final ItchScope itchScope;

  /**
   * Passed through the property resolver for each operation rather than stored in resolved form.
   */
  private String baseUrl;

  /**
   * Stores both arguments as given with no null check, so a null scope only fails once a method
   * dereferences it to build an operation.
   */
  public ProductHttpOperationFactoryOverture_ItchImplementation(final ItchScope itchScope,
      final String baseUrl) {
    this.itchScope = itchScope;
    this.baseUrl = baseUrl;
  }

  /**
   * Sends all seven inputs as query parameters. page and pageSize go through String.valueOf, so
   * page 2 with size 24 become "2" and "24" and are never null, while the five string criteria are
   * handed to param as received.
   */
  @Override
  public SCRATCHHttpOperation<ProductsResponseOverture> searchProducts(
      String searchTerm, String category, String brand, String filters, String sort, int page,
      int pageSize) {
    // Empty qualifiers mean every scope lookup below asks for the unqualified instance of its
    // type.
    ItchQualifierValues qualifiers = ItchQualifierValues.empty();
    // The {saleScope} placeholder gets no pathVariable call, and cultureName is the resolver's
    // answer for "{cultureName}", so neither value comes from this method's arguments; even the
    // literal header and format values go through the resolver.
    ItchRequestParameter parameter = ItchRequestParameter.get("/api/products/{saleScope}/search")
      .header("Content-Type", itchScope.getPropertyResolver().resolve("application/json"))      .param("term", searchTerm)      .param("category", category)      .param("brand", brand)      .param("filters", filters)      .param("sort", sort)      .param("page", String.valueOf(page))      .param("pageSize", String.valueOf(pageSize))      .param("cultureName", itchScope.getPropertyResolver().resolve("{cultureName}"))      .param("format", itchScope.getPropertyResolver().resolve("json"))      .build(itchScope);
    // USE_PROTOCOL_CACHE_POLICY leaves caching to the HTTP protocol's own rules, the same choice
    // every method in this class makes.
    SCRATCHHttpOperation<ProductsResponseOverture> operation = SCRATCHHttpOperation.<ProductsResponseOverture>builder()
      .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
      .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifiers))
      .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifiers))
      .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifiers))
      .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifiers))
      .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifiers))
      .httpRequestParameter(parameter)
      .httpResponseMapper(getMapper_com_pelranex_model_overture_ProductsResponseOvertureMapper())
      .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifiers))
      .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
      .build();
    // The error handling strategy is optional: when the scope has none, the setter is skipped and
    // the operation keeps whatever the builder gave it.
    SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifiers);
    if (errorHandlingStrategy != null) {
      operation.setErrorHandlingStrategy(errorHandlingStrategy);
    }
    // Nothing in this method starts the operation; the caller decides when it runs.
    return operation;
  }

  /**
   * Takes no criteria, so the request carries only the shared Content-Type header and the
   * cultureName and format parameters.
   */
  @Override
  public SCRATCHHttpOperation<ProductsResponseOverture> getFeaturedProducts(
      ) {
    ItchQualifierValues qualifiers = ItchQualifierValues.empty();
    // The featured path differs from search only in its last segment and in sending no search
    // criteria.
    ItchRequestParameter parameter = ItchRequestParameter.get("/api/products/{saleScope}/featured")
      .header("Content-Type", itchScope.getPropertyResolver().resolve("application/json"))      .param("cultureName", itchScope.getPropertyResolver().resolve("{cultureName}"))      .param("format", itchScope.getPropertyResolver().resolve("json"))      .build(itchScope);
    SCRATCHHttpOperation<ProductsResponseOverture> operation = SCRATCHHttpOperation.<ProductsResponseOverture>builder()
      .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
      .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifiers))
      .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifiers))
      .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifiers))
      .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifiers))
      .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifiers))
      .httpRequestParameter(parameter)
      .httpResponseMapper(getMapper_com_pelranex_model_overture_ProductsResponseOvertureMapper())
      .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifiers))
      .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
      .build();
    // Same optional strategy rule as in the search method: skipped when the scope returns null.
    SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifiers);
    if (errorHandlingStrategy != null) {
      operation.setErrorHandlingStrategy(errorHandlingStrategy);
    }
    return operation;
  }

  /**
   * The result reuses the search response mapper, so related products arrive in the same shape as
   * a search page.
   */
  @Override
  public SCRATCHHttpOperation<ProductsResponseOverture> getRelatedProducts(
      String productId) {
    ItchQualifierValues qualifiers = ItchQualifierValues.empty();
    // {productId} is the only placeholder filled from an argument, with QUERY encoding;
    // {saleScope} gets no value in this code.
    ItchRequestParameter parameter = ItchRequestParameter.get("/api/products/{saleScope}/{productId}/related")
      .header("Content-Type", itchScope.getPropertyResolver().resolve("application/json"))      .pathVariable("productId", productId, ItchPathVariable.Encoding.QUERY)      .param("cultureName", itchScope.getPropertyResolver().resolve("{cultureName}"))      .param("format", itchScope.getPropertyResolver().resolve("json"))      .build(itchScope);
    SCRATCHHttpOperation<ProductsResponseOverture> operation = SCRATCHHttpOperation.<ProductsResponseOverture>builder()
      .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
      .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifiers))
      .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifiers))
      .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifiers))
      .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifiers))
      .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifiers))
      .httpRequestParameter(parameter)
      .httpResponseMapper(getMapper_com_pelranex_model_overture_ProductsResponseOvertureMapper())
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
   * The term is the only argument-driven parameter, and the answer is read by the suggestion
   * mapper instead of the products mapper.
   */
  @Override
  public SCRATCHHttpOperation<SearchSuggestionResponse> getSearchSuggestions(
      String searchTerm) {
    ItchQualifierValues qualifiers = ItchQualifierValues.empty();
    ItchRequestParameter parameter = ItchRequestParameter.get("/api/products/{saleScope}/suggestions")
      .header("Content-Type", itchScope.getPropertyResolver().resolve("application/json"))      .param("term", searchTerm)      .param("cultureName", itchScope.getPropertyResolver().resolve("{cultureName}"))      .param("format", itchScope.getPropertyResolver().resolve("json"))      .build(itchScope);
    SCRATCHHttpOperation<SearchSuggestionResponse> operation = SCRATCHHttpOperation.<SearchSuggestionResponse>builder()
      .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
      .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifiers))
      .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifiers))
      .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifiers))
      .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifiers))
      .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifiers))
      .httpRequestParameter(parameter)
      .httpResponseMapper(getMapper_com_pelranex_model_SearchSuggestionResponseMapper())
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
   * The id goes into the path while idType goes into the query, so one endpoint serves both kinds
   * of lookup.
   */
  @Override
  public SCRATCHHttpOperation<ProductDetail> getProductDetail(String id,
      String idType) {
    ItchQualifierValues qualifiers = ItchQualifierValues.empty();
    // Of the two path placeholders, only {id} is filled here; idType is passed to param as
    // received.
    ItchRequestParameter parameter = ItchRequestParameter.get("/api/products/{saleScope}/product/{id}")
      .header("Content-Type", itchScope.getPropertyResolver().resolve("application/json"))      .pathVariable("id", id, ItchPathVariable.Encoding.QUERY)      .param("idType", idType)      .param("cultureName", itchScope.getPropertyResolver().resolve("{cultureName}"))      .param("format", itchScope.getPropertyResolver().resolve("json"))      .build(itchScope);
    SCRATCHHttpOperation<ProductDetail> operation = SCRATCHHttpOperation.<ProductDetail>builder()
      .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
      .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifiers))
      .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifiers))
      .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifiers))
      .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifiers))
      .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifiers))
      .httpRequestParameter(parameter)
      .httpResponseMapper(getMapper_com_pelranex_model_ProductDetailMapper())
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
   * Prefers a mapper registered in the scope, looked up without qualifiers; otherwise a new one is
   * made on every call, so this class keeps no mapper instance of its own.
   */
  private ProductsResponseOvertureMapper getMapper_com_pelranex_model_overture_ProductsResponseOvertureMapper() {
    ProductsResponseOvertureMapper mapper = itchScope.get(ProductsResponseOvertureMapper.class);
    if (mapper == null) {
      return new ProductsResponseOvertureMapper();
    }
    return mapper;
  }

  /**
   * Same lookup-then-create rule as the products mapper, here for search suggestions.
   */
  private SearchSuggestionResponseMapper getMapper_com_pelranex_model_SearchSuggestionResponseMapper() {
    SearchSuggestionResponseMapper mapper = itchScope.get(SearchSuggestionResponseMapper.class);
    if (mapper == null) {
      return new SearchSuggestionResponseMapper();
    }
    return mapper;
  }

  /**
   * Same rule for product details: a registered mapper is the scope's shared instance, while a
   * fallback one is used by this operation alone.
   */
  private ProductDetailMapper getMapper_com_pelranex_model_ProductDetailMapper() {
    ProductDetailMapper mapper = itchScope.get(ProductDetailMapper.class);
    if (mapper == null) {
      return new ProductDetailMapper();
    }
    return mapper;
  }
}
