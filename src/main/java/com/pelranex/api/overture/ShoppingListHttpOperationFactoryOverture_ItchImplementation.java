/*
 * Implements the cart and saved-list requests by building one request parameter per call; none of
 * them uses GET: POST reads all lists and adds a line, PUT saves a list or sets a line, DELETE
 * removes either. Request bodies are serialized with a mapper's objectToString, and responses are
 * read by the cart, cart-list or empty mapper. The three line-item methods share one helper that
 * builds a Cart operation, while the three list methods assemble theirs inline. Every operation
 * takes its queues, request factory, header provider and error strategies from the scope with
 * empty qualifiers.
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
import com.pelranex.api.helper.EmptyResponseMapper;
import com.pelranex.model.Cart;
import com.pelranex.model.CartMapper;
import com.pelranex.model.GetCartsRequest;
import com.pelranex.model.GetCartsRequestMapper;
import com.pelranex.model.LineItemRequest;
import com.pelranex.model.LineItemRequestMapper;

import java.util.List;

public final class ShoppingListHttpOperationFactoryOverture_ItchImplementation implements ShoppingListHttpOperationFactoryOverture {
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
   * dereferences it.
   */
  public ShoppingListHttpOperationFactoryOverture_ItchImplementation(final ItchScope itchScope,
      final String baseUrl) {
    this.itchScope = itchScope;
    this.baseUrl = baseUrl;
  }

  /**
   * The body is the request serialized by GetCartsRequestMapper, and
   * includeCustomProductAttributes is sent as the resolved value of "True" on every call; no
   * cultureName query parameter is added.
   */
  @Override
  public SCRATCHHttpOperation<List<Cart>> getShoppingLists(
      GetCartsRequest request) {
    // Empty qualifiers mean every scope lookup below asks for the unqualified instance of its
    // type.
    ItchQualifierValues qualifiers = ItchQualifierValues.empty();
    // The culture travels in the body, so the list is asked for with a POST.
    ItchRequestParameter parameter = ItchRequestParameter.post("/api/carts/{saleScope}/all")
      .header("Content-Type", itchScope.getPropertyResolver().resolve("application/json"))      .param("format", itchScope.getPropertyResolver().resolve("json"))      .param("includeCustomProductAttributes", itchScope.getPropertyResolver().resolve("True"))      .body(getMapper_com_pelranex_model_GetCartsRequestMapper().objectToString(request))      .build(itchScope);
    // CartMapper.ListMapper reads the response, which gives the List<Cart> this method promises.
    SCRATCHHttpOperation<List<Cart>> operation = SCRATCHHttpOperation.<List<Cart>>builder()
      .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
      .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifiers))
      .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifiers))
      .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifiers))
      .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifiers))
      .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifiers))
      .httpRequestParameter(parameter)
      .httpResponseMapper(getMapper_com_pelranex_model_CartMapper_ListMapper())
      .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifiers))
      .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
      .build();
    // The error handling strategy is set only when the scope returns one; otherwise the operation
    // keeps what the builder gave it.
    SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifiers);
    if (errorHandlingStrategy != null) {
      operation.setErrorHandlingStrategy(errorHandlingStrategy);
    }
    return operation;
  }

  /**
   * The same CartMapper serializes the given cart into the body and reads the saved cart from the
   * response, so both directions share one mapping.
   */
  @Override
  public SCRATCHHttpOperation<Cart> putShoppingList(
      String cartName, Cart cart) {
    ItchQualifierValues qualifiers = ItchQualifierValues.empty();
    // cartName names the list to save in the path, with QUERY encoding, while the cart itself
    // travels only in the body.
    ItchRequestParameter parameter = ItchRequestParameter.put("/api/carts/{saleScope}/{cartName}")
      .header("Content-Type", itchScope.getPropertyResolver().resolve("application/json"))      .pathVariable("cartName", cartName, ItchPathVariable.Encoding.QUERY)      .param("format", itchScope.getPropertyResolver().resolve("json"))      .param("cultureName", itchScope.getPropertyResolver().resolve("{cultureName}"))      .body(getMapper_com_pelranex_model_CartMapper().objectToString(cart))      .build(itchScope);
    SCRATCHHttpOperation<Cart> operation = SCRATCHHttpOperation.<Cart>builder()
      .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
      .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifiers))
      .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifiers))
      .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifiers))
      .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifiers))
      .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifiers))
      .httpRequestParameter(parameter)
      .httpResponseMapper(getMapper_com_pelranex_model_CartMapper())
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
   * Sends no body and no cultureName; EmptyResponseMapper stands behind the Void result, so the
   * caller learns only whether the call succeeded or failed.
   */
  @Override
  public SCRATCHHttpOperation<Void> deleteShoppingList(
      String cartName) {
    ItchQualifierValues qualifiers = ItchQualifierValues.empty();
    ItchRequestParameter parameter = ItchRequestParameter.delete("/api/carts/{saleScope}/{cartName}")
      .header("Content-Type", itchScope.getPropertyResolver().resolve("application/json"))      .pathVariable("cartName", cartName, ItchPathVariable.Encoding.QUERY)      .param("format", itchScope.getPropertyResolver().resolve("json"))      .build(itchScope);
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
   * The path names no product, so the product and quantity reach the server only through the
   * serialized LineItemRequest body.
   */
  @Override
  public SCRATCHHttpOperation<Cart> addLineItem(
      String cartName, LineItemRequest request) {
    ItchRequestParameter parameter = ItchRequestParameter.post("/api/carts/{saleScope}/{cartName}/lineItems")
      .header("Content-Type", itchScope.getPropertyResolver().resolve("application/json"))      .pathVariable("cartName", cartName, ItchPathVariable.Encoding.QUERY)      .param("format", itchScope.getPropertyResolver().resolve("json"))      .param("cultureName", itchScope.getPropertyResolver().resolve("{cultureName}"))      .body(getMapper_com_pelranex_model_LineItemRequestMapper().objectToString(request))      .build(itchScope);
    return cartOperation(parameter);
  }

  /**
   * Unlike addLineItem, the product is named in the path, and the LineItemRequest body carries the
   * quantity to set.
   */
  @Override
  public SCRATCHHttpOperation<Cart> updateLineItem(
      String cartName, String productId, LineItemRequest request) {
    ItchRequestParameter parameter = ItchRequestParameter.put("/api/carts/{saleScope}/{cartName}/lineItems/{productId}")
      .header("Content-Type", itchScope.getPropertyResolver().resolve("application/json"))      .pathVariable("cartName", cartName, ItchPathVariable.Encoding.QUERY)      .pathVariable("productId", productId, ItchPathVariable.Encoding.QUERY)      .param("format", itchScope.getPropertyResolver().resolve("json"))      .param("cultureName", itchScope.getPropertyResolver().resolve("{cultureName}"))      .body(getMapper_com_pelranex_model_LineItemRequestMapper().objectToString(request))      .build(itchScope);
    return cartOperation(parameter);
  }

  /**
   * Sends no body: list and product are named in the path alone, and the answer is still read as a
   * Cart by the shared helper.
   */
  @Override
  public SCRATCHHttpOperation<Cart> deleteLineItem(
      String cartName, String productId) {
    ItchRequestParameter parameter = ItchRequestParameter.delete("/api/carts/{saleScope}/{cartName}/lineItems/{productId}")
      .header("Content-Type", itchScope.getPropertyResolver().resolve("application/json"))      .pathVariable("cartName", cartName, ItchPathVariable.Encoding.QUERY)      .pathVariable("productId", productId, ItchPathVariable.Encoding.QUERY)      .param("format", itchScope.getPropertyResolver().resolve("json"))      .param("cultureName", itchScope.getPropertyResolver().resolve("{cultureName}"))      .build(itchScope);
    return cartOperation(parameter);
  }

  /**
   * The line item operations answer the list as saved.
   */
  private SCRATCHHttpOperation<Cart> cartOperation(ItchRequestParameter parameter) {
    // Assembles the operation the same way the three list methods do inline, with CartMapper
    // reading the response and the protocol cache policy kept.
    ItchQualifierValues qualifiers = ItchQualifierValues.empty();
    SCRATCHHttpOperation<Cart> operation = SCRATCHHttpOperation.<Cart>builder()
      .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
      .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifiers))
      .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifiers))
      .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifiers))
      .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifiers))
      .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifiers))
      .httpRequestParameter(parameter)
      .httpResponseMapper(getMapper_com_pelranex_model_CartMapper())
      .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifiers))
      .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
      .build();
    // Same optional rule: the strategy setter runs only when the scope returns a non-null
    // strategy.
    SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifiers);
    if (errorHandlingStrategy != null) {
      operation.setErrorHandlingStrategy(errorHandlingStrategy);
    }
    return operation;
  }

  /**
   * Looked up in the scope first; when none is registered a new ListMapper is made for each call.
   */
  private CartMapper.ListMapper getMapper_com_pelranex_model_CartMapper_ListMapper() {
    CartMapper.ListMapper mapper = itchScope.get(CartMapper.ListMapper.class);
    if (mapper == null) {
      return new CartMapper.ListMapper();
    }
    return mapper;
  }

  /**
   * Serves both as the body serializer in putShoppingList and as the reader for every Cart result;
   * each call looks it up again, so no instance is kept here.
   */
  private CartMapper getMapper_com_pelranex_model_CartMapper() {
    CartMapper mapper = itchScope.get(CartMapper.class);
    if (mapper == null) {
      return new CartMapper();
    }
    return mapper;
  }

  /**
   * Backs the Void result of deleteShoppingList, with the same lookup-or-create rule.
   */
  private EmptyResponseMapper getMapper_com_pelranex_api_helper_EmptyResponseMapper() {
    EmptyResponseMapper mapper = itchScope.get(EmptyResponseMapper.class);
    if (mapper == null) {
      return new EmptyResponseMapper();
    }
    return mapper;
  }

  /**
   * Used only to turn the GetCartsRequest into the POST body of getShoppingLists.
   */
  private GetCartsRequestMapper getMapper_com_pelranex_model_GetCartsRequestMapper() {
    GetCartsRequestMapper mapper = itchScope.get(GetCartsRequestMapper.class);
    if (mapper == null) {
      return new GetCartsRequestMapper();
    }
    return mapper;
  }

  /**
   * Serializes the LineItemRequest body for addLineItem and updateLineItem; deleteLineItem sends
   * no body and never calls it.
   */
  private LineItemRequestMapper getMapper_com_pelranex_model_LineItemRequestMapper() {
    LineItemRequestMapper mapper = itchScope.get(LineItemRequestMapper.class);
    if (mapper == null) {
      return new LineItemRequestMapper();
    }
    return mapper;
  }
}
