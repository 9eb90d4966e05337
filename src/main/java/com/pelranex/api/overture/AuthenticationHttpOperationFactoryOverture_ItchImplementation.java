/*
 * Builds a new SCRATCHHttpOperation on each call for every request the interface declares. Every
 * operation uses the same resolved base URL, plus queues, request factory, header provider and
 * strategies looked up in itchScope at that moment. Each method first builds an
 * ItchRequestParameter holding the verb, path, JSON content type and any path variable, request
 * parameter or body serialized by a request mapper. It then hands that parameter and a response
 * mapper to the operation builder. Mappers come from private getters that prefer an instance
 * registered in the scope and otherwise create one. Nothing is cached between calls.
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
import com.pelranex.model.AuthenticateSocialUserRequest;
import com.pelranex.model.AuthenticateSocialUserRequestMapper;
import com.pelranex.model.AuthorizeSocialUserRequest;
import com.pelranex.model.AuthorizeSocialUserRequestMapper;
import com.pelranex.model.AutoLoginResponse;
import com.pelranex.model.AutoLoginResponseMapper;
import com.pelranex.model.CreateAccountRequest;
import com.pelranex.model.CreateAccountRequestMapper;
import com.pelranex.model.CreateSocialCustomerRequest;
import com.pelranex.model.CreateSocialCustomerRequestMapper;
import com.pelranex.model.Customer;
import com.pelranex.model.CustomerMapper;
import com.pelranex.model.GetSocialCustomerRequest;
import com.pelranex.model.GetSocialCustomerRequestMapper;
import com.pelranex.model.LoginRequest;
import com.pelranex.model.LoginRequestMapper;
import com.pelranex.model.ResetPasswordRequest;
import com.pelranex.model.ResetPasswordRequestMapper;
import com.pelranex.model.SimplifiedCustomer;
import com.pelranex.model.SimplifiedCustomerMapper;
import com.pelranex.model.Subscription;
import com.pelranex.model.SubscriptionMapper;
import com.pelranex.model.SubscriptionRequestBody;
import com.pelranex.model.SubscriptionRequestBodyMapper;
import com.pelranex.model.UpdateSubscriptionsRequestBody;
import com.pelranex.model.UpdateSubscriptionsRequestBodyMapper;
import com.pelranex.model.ValidateCardNumberResponse;
import com.pelranex.model.ValidateCardNumberResponseMapper;
import com.pelranex.model.overture.AuthenticationResponseOverture;
import com.pelranex.model.overture.AuthenticationResponseOvertureMapper;

import java.util.List;

/**
 * Builds each request on demand, with the current session given by the scope's header provider.
 */
public final class AuthenticationHttpOperationFactoryOverture_ItchImplementation implements AuthenticationHttpOperationFactoryOverture {
  /**
   * The only source of collaborators. It is queried inside every method rather than at
   * construction, so each operation uses whatever the scope holds when it is built.
   */
  private final ItchScope itchScope;

  /**
   * The unresolved base URL. It goes through the property resolver on every build instead of once
   * here.
   */
  private String baseUrl;

  /**
   * Stores both values as given, with no check or resolution; resolving the base URL is deferred
   * to each method.
   */
  public AuthenticationHttpOperationFactoryOverture_ItchImplementation(final ItchScope itchScope,
      final String baseUrl) {
    this.itchScope = itchScope;
    this.baseUrl = baseUrl;
  }

  /**
   * GET to the anonymous authentication endpoint with no body. The response is parsed into
   * AuthenticationResponseOverture, the same type as login and the four social calls.
   */
  @Override
  public SCRATCHHttpOperation<AuthenticationResponseOverture> authenticate(
      ) {
    // The same empty qualifier set is used for every queue, factory, provider and strategy lookup
    // here, as in every other method of this class.
    ItchQualifierValues qualifiers = ItchQualifierValues.empty();
    // The Content-Type value also passes through the property resolver, just like the base URL.
    // build(itchScope) completes the parameter against the same scope.
    ItchRequestParameter parameter = ItchRequestParameter.get("/api/authentication/anonymous")
      .header("Content-Type", itchScope.getPropertyResolver().resolve("application/json"))      .build(itchScope);
    // Every builder call except the response mapper and the parameter is identical across all
    // methods here. USE_PROTOCOL_CACHE_POLICY leaves caching to the HTTP response's own cache
    // rules.
    SCRATCHHttpOperation<AuthenticationResponseOverture> operation = SCRATCHHttpOperation.<AuthenticationResponseOverture>builder()
      .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
      .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifiers))
      .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifiers))
      .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifiers))
      .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifiers))
      .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifiers))
      .httpRequestParameter(parameter)
      .httpResponseMapper(getMapper_com_pelranex_model_overture_AuthenticationResponseOvertureMapper())
      .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifiers))
      .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
      .build();
    // The error mapping strategy goes in through the builder's optional setter even when the
    // lookup is null. The error handling strategy, by contrast, is attached after build and only
    // when the scope has one.
    SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifiers);
    if (errorHandlingStrategy != null) {
      operation.setErrorHandlingStrategy(errorHandlingStrategy);
    }
    // The caller owns the operation; this factory keeps no reference to it.
    return operation;
  }

  /**
   * POST to the login endpoint. The credentials object travels as the JSON body, and the response
   * is parsed like anonymous authentication.
   */
  @Override
  public SCRATCHHttpOperation<AuthenticationResponseOverture> login(
      LoginRequest request) {
    ItchQualifierValues qualifiers = ItchQualifierValues.empty();
    // The body string is produced here, at build time, so changes made to the request object after
    // this call are not sent.
    ItchRequestParameter parameter = ItchRequestParameter.post("/api/authentication/login")
      .header("Content-Type", itchScope.getPropertyResolver().resolve("application/json"))      .body(getMapper_com_pelranex_model_LoginRequestMapper().objectToString(request))      .build(itchScope);
    // Same response mapper as authenticate, so both sign-in paths yield the same result type.
    SCRATCHHttpOperation<AuthenticationResponseOverture> operation = SCRATCHHttpOperation.<AuthenticationResponseOverture>builder()
      .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
      .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifiers))
      .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifiers))
      .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifiers))
      .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifiers))
      .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifiers))
      .httpRequestParameter(parameter)
      .httpResponseMapper(getMapper_com_pelranex_model_overture_AuthenticationResponseOvertureMapper())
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
   * POST with a JSON body. The response goes through EmptyResponseMapper, whose mapObject returns
   * null, so a successful operation carries no value and any body returned is ignored.
   */
  @Override
  public SCRATCHHttpOperation<Void> resetPassword(
      ResetPasswordRequest request) {
    ItchQualifierValues qualifiers = ItchQualifierValues.empty();
    // Serialized by ResetPasswordRequestMapper at build time, like every other request body here.
    ItchRequestParameter parameter = ItchRequestParameter.post("/api/authentication/password/reset")
      .header("Content-Type", itchScope.getPropertyResolver().resolve("application/json"))      .body(getMapper_com_pelranex_model_ResetPasswordRequestMapper().objectToString(request))      .build(itchScope);
    // The type argument is Void to match EmptyResponseMapper.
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
   * GET for the current customer's profile, parsed with CustomerMapper.
   */
  @Override
  public SCRATCHHttpOperation<Customer> fetchCustomerProfile(
      ) {
    ItchQualifierValues qualifiers = ItchQualifierValues.empty();
    // No customer id appears in the path or in any parameter.
    ItchRequestParameter parameter = ItchRequestParameter.get("/api/customers/current")
      .header("Content-Type", itchScope.getPropertyResolver().resolve("application/json"))      .build(itchScope);
    SCRATCHHttpOperation<Customer> operation = SCRATCHHttpOperation.<Customer>builder()
      .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
      .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifiers))
      .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifiers))
      .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifiers))
      .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifiers))
      .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifiers))
      .httpRequestParameter(parameter)
      .httpResponseMapper(getMapper_com_pelranex_model_CustomerMapper())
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
   * PUT to the same path that fetchCustomerProfile reads. It sends a SimplifiedCustomer but parses
   * the reply with CustomerMapper, so the operation yields a full Customer.
   */
  @Override
  public SCRATCHHttpOperation<Customer> updateCustomerProfile(
      SimplifiedCustomer customer) {
    ItchQualifierValues qualifiers = ItchQualifierValues.empty();
    // The body is the SimplifiedCustomer serialized now; later changes to that object are not
    // sent.
    ItchRequestParameter parameter = ItchRequestParameter.put("/api/customers/current")
      .header("Content-Type", itchScope.getPropertyResolver().resolve("application/json"))      .body(getMapper_com_pelranex_model_SimplifiedCustomerMapper().objectToString(customer))      .build(itchScope);
    SCRATCHHttpOperation<Customer> operation = SCRATCHHttpOperation.<Customer>builder()
      .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
      .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifiers))
      .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifiers))
      .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifiers))
      .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifiers))
      .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifiers))
      .httpRequestParameter(parameter)
      .httpResponseMapper(getMapper_com_pelranex_model_CustomerMapper())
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
   * GET with no body or parameters; the reply is parsed into AutoLoginResponse.
   */
  @Override
  public SCRATCHHttpOperation<AutoLoginResponse> generateAutologinURL(
      ) {
    ItchQualifierValues qualifiers = ItchQualifierValues.empty();
    ItchRequestParameter parameter = ItchRequestParameter.get("/api/authentication/autologin")
      .header("Content-Type", itchScope.getPropertyResolver().resolve("application/json"))      .build(itchScope);
    SCRATCHHttpOperation<AutoLoginResponse> operation = SCRATCHHttpOperation.<AutoLoginResponse>builder()
      .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
      .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifiers))
      .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifiers))
      .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifiers))
      .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifiers))
      .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifiers))
      .httpRequestParameter(parameter)
      .httpResponseMapper(getMapper_com_pelranex_model_AutoLoginResponseMapper())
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
   * POST to the customers collection with the account request as body. The reply is parsed with
   * the same CustomerMapper that the profile calls use.
   */
  @Override
  public SCRATCHHttpOperation<Customer> createAccount(
      CreateAccountRequest request) {
    ItchQualifierValues qualifiers = ItchQualifierValues.empty();
    ItchRequestParameter parameter = ItchRequestParameter.post("/api/customers")
      .header("Content-Type", itchScope.getPropertyResolver().resolve("application/json"))      .body(getMapper_com_pelranex_model_CreateAccountRequestMapper().objectToString(request))      .build(itchScope);
    SCRATCHHttpOperation<Customer> operation = SCRATCHHttpOperation.<Customer>builder()
      .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
      .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifiers))
      .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifiers))
      .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifiers))
      .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifiers))
      .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifiers))
      .httpRequestParameter(parameter)
      .httpResponseMapper(getMapper_com_pelranex_model_CustomerMapper())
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
   * GET that substitutes cardNumber into the path and adds scopeId as a request parameter; the
   * reply is parsed into ValidateCardNumberResponse.
   */
  @Override
  public SCRATCHHttpOperation<ValidateCardNumberResponse> validateCardNumber(
      String scopeId, String cardNumber) {
    ItchQualifierValues qualifiers = ItchQualifierValues.empty();
    // For cardNumber 123, the path becomes /api/airmiles/123/validate, with scopeId attached as
    // the parameter named scopeId. The placeholder name in the path must match the pathVariable
    // key exactly.
    ItchRequestParameter parameter = ItchRequestParameter.get("/api/airmiles/{cardNumber}/validate")
      .header("Content-Type", itchScope.getPropertyResolver().resolve("application/json"))      .pathVariable("cardNumber", cardNumber, ItchPathVariable.Encoding.QUERY)      .param("scopeId", scopeId)
            .build(itchScope);
    // Builder setup is identical to the other methods apart from the response mapper.
    SCRATCHHttpOperation<ValidateCardNumberResponse> operation = SCRATCHHttpOperation.<ValidateCardNumberResponse>builder()
      .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
      .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifiers))
      .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifiers))
      .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifiers))
      .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifiers))
      .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifiers))
      .httpRequestParameter(parameter)
      .httpResponseMapper(getMapper_com_pelranex_model_ValidateCardNumberResponseMapper())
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
   * POST to the social authorize endpoint; the request travels as the JSON body.
   */
  @Override
  public SCRATCHHttpOperation<AuthenticationResponseOverture> authorizeSocialUser(
      AuthorizeSocialUserRequest request) {
    ItchQualifierValues qualifiers = ItchQualifierValues.empty();
    ItchRequestParameter parameter = ItchRequestParameter.post("/api/authentication/social/authorize")
      .header("Content-Type", itchScope.getPropertyResolver().resolve("application/json"))      .body(getMapper_com_pelranex_model_AuthorizeSocialUserRequestMapper().objectToString(request))      .build(itchScope);
    SCRATCHHttpOperation<AuthenticationResponseOverture> operation = SCRATCHHttpOperation.<AuthenticationResponseOverture>builder()
      .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
      .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifiers))
      .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifiers))
      .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifiers))
      .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifiers))
      .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifiers))
      .httpRequestParameter(parameter)
      .httpResponseMapper(getMapper_com_pelranex_model_overture_AuthenticationResponseOvertureMapper())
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
   * Sent as a POST with a JSON body rather than a GET, so the request object travels in the body.
   * The reply is parsed into AuthenticationResponseOverture, not into Customer.
   */
  @Override
  public SCRATCHHttpOperation<AuthenticationResponseOverture> getSocialCustomer(
      GetSocialCustomerRequest request) {
    ItchQualifierValues qualifiers = ItchQualifierValues.empty();
    ItchRequestParameter parameter = ItchRequestParameter.post("/api/authentication/social/customer")
      .header("Content-Type", itchScope.getPropertyResolver().resolve("application/json"))      .body(getMapper_com_pelranex_model_GetSocialCustomerRequestMapper().objectToString(request))      .build(itchScope);
    SCRATCHHttpOperation<AuthenticationResponseOverture> operation = SCRATCHHttpOperation.<AuthenticationResponseOverture>builder()
      .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
      .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifiers))
      .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifiers))
      .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifiers))
      .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifiers))
      .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifiers))
      .httpRequestParameter(parameter)
      .httpResponseMapper(getMapper_com_pelranex_model_overture_AuthenticationResponseOvertureMapper())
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
   * POST to the social authenticate endpoint, parsed like the other sign-in calls.
   */
  @Override
  public SCRATCHHttpOperation<AuthenticationResponseOverture> authenticateSocialUser(
      AuthenticateSocialUserRequest request) {
    ItchQualifierValues qualifiers = ItchQualifierValues.empty();
    ItchRequestParameter parameter = ItchRequestParameter.post("/api/authentication/social/authenticate")
      .header("Content-Type", itchScope.getPropertyResolver().resolve("application/json"))      .body(getMapper_com_pelranex_model_AuthenticateSocialUserRequestMapper().objectToString(request))      .build(itchScope);
    SCRATCHHttpOperation<AuthenticationResponseOverture> operation = SCRATCHHttpOperation.<AuthenticationResponseOverture>builder()
      .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
      .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifiers))
      .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifiers))
      .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifiers))
      .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifiers))
      .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifiers))
      .httpRequestParameter(parameter)
      .httpResponseMapper(getMapper_com_pelranex_model_overture_AuthenticationResponseOvertureMapper())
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
   * POST to the social create endpoint. Like the other three social calls, it yields
   * AuthenticationResponseOverture.
   */
  @Override
  public SCRATCHHttpOperation<AuthenticationResponseOverture> createSocialCustomer(
      CreateSocialCustomerRequest request) {
    ItchQualifierValues qualifiers = ItchQualifierValues.empty();
    ItchRequestParameter parameter = ItchRequestParameter.post("/api/authentication/social/create")
      .header("Content-Type", itchScope.getPropertyResolver().resolve("application/json"))      .body(getMapper_com_pelranex_model_CreateSocialCustomerRequestMapper().objectToString(request))      .build(itchScope);
    SCRATCHHttpOperation<AuthenticationResponseOverture> operation = SCRATCHHttpOperation.<AuthenticationResponseOverture>builder()
      .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
      .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifiers))
      .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifiers))
      .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifiers))
      .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifiers))
      .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifiers))
      .httpRequestParameter(parameter)
      .httpResponseMapper(getMapper_com_pelranex_model_overture_AuthenticationResponseOvertureMapper())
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
   * PUT to one newsletter subscription of the current customer, identified by newsletterGuid in
   * the path.
   */
  @Override
  public SCRATCHHttpOperation<UpdateSubscriptionsRequestBody> updateSubscriptions(
      String newsletterGuid, UpdateSubscriptionsRequestBody body) {
    ItchQualifierValues qualifiers = ItchQualifierValues.empty();
    // The newsletterGuid value replaces the {newsletterGuid} placeholder; the body is serialized
    // by the same mapper type used for the reply.
    ItchRequestParameter parameter = ItchRequestParameter.put("/api/customers/current/subscriptions/{newsletterGuid}")
      .header("Content-Type", itchScope.getPropertyResolver().resolve("application/json"))      .pathVariable("newsletterGuid", newsletterGuid, ItchPathVariable.Encoding.QUERY)      .body(getMapper_com_pelranex_model_UpdateSubscriptionsRequestBodyMapper().objectToString(body))      .build(itchScope);
    // UpdateSubscriptionsRequestBodyMapper serves both directions, so the reply is parsed into the
    // same type that was sent.
    SCRATCHHttpOperation<UpdateSubscriptionsRequestBody> operation = SCRATCHHttpOperation.<UpdateSubscriptionsRequestBody>builder()
      .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
      .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifiers))
      .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifiers))
      .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifiers))
      .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifiers))
      .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifiers))
      .httpRequestParameter(parameter)
      .httpResponseMapper(getMapper_com_pelranex_model_UpdateSubscriptionsRequestBodyMapper())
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
   * POST to the subscriptions search endpoint. The search criteria go in the body, and the reply
   * is a list.
   */
  @Override
  public SCRATCHHttpOperation<List<Subscription>> fetchSubscriptions(
      SubscriptionRequestBody body) {
    ItchQualifierValues qualifiers = ItchQualifierValues.empty();
    // The body is serialized by SubscriptionRequestBodyMapper, a different mapper from the one
    // that reads the reply.
    ItchRequestParameter parameter = ItchRequestParameter.post("/api/customers/current/subscriptions/search")
      .header("Content-Type", itchScope.getPropertyResolver().resolve("application/json"))      .body(getMapper_com_pelranex_model_SubscriptionRequestBodyMapper().objectToString(body))      .build(itchScope);
    // SubscriptionMapper.ListMapper turns the reply into List<Subscription>.
    SCRATCHHttpOperation<List<Subscription>> operation = SCRATCHHttpOperation.<List<Subscription>>builder()
      .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
      .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifiers))
      .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifiers))
      .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifiers))
      .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifiers))
      .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifiers))
      .httpRequestParameter(parameter)
      .httpResponseMapper(getMapper_com_pelranex_model_SubscriptionMapper_ListMapper())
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
   * Looks the mapper up in the scope by class alone, without the qualifier set used for the
   * queues. Without a registration it creates a new one on each call. This mapper is shared by
   * authenticate, login and all four social calls.
   */
  private AuthenticationResponseOvertureMapper getMapper_com_pelranex_model_overture_AuthenticationResponseOvertureMapper() {
    AuthenticationResponseOvertureMapper mapper = itchScope.get(AuthenticationResponseOvertureMapper.class);
    if (mapper == null) {
      return new AuthenticationResponseOvertureMapper();
    }
    return mapper;
  }

  /**
   * Used only by login, to serialize the request body.
   */
  private LoginRequestMapper getMapper_com_pelranex_model_LoginRequestMapper() {
    LoginRequestMapper mapper = itchScope.get(LoginRequestMapper.class);
    if (mapper == null) {
      return new LoginRequestMapper();
    }
    return mapper;
  }

  /**
   * Used only by resetPassword. Without a scope registration, each reset operation gets its own
   * instance.
   */
  private EmptyResponseMapper getMapper_com_pelranex_api_helper_EmptyResponseMapper() {
    EmptyResponseMapper mapper = itchScope.get(EmptyResponseMapper.class);
    if (mapper == null) {
      return new EmptyResponseMapper();
    }
    return mapper;
  }

  /**
   * Used only by resetPassword, for the body.
   */
  private ResetPasswordRequestMapper getMapper_com_pelranex_model_ResetPasswordRequestMapper() {
    ResetPasswordRequestMapper mapper = itchScope.get(ResetPasswordRequestMapper.class);
    if (mapper == null) {
      return new ResetPasswordRequestMapper();
    }
    return mapper;
  }

  /**
   * Response mapper for fetchCustomerProfile, updateCustomerProfile and createAccount; a
   * registered instance is reused by all three.
   */
  private CustomerMapper getMapper_com_pelranex_model_CustomerMapper() {
    CustomerMapper mapper = itchScope.get(CustomerMapper.class);
    if (mapper == null) {
      return new CustomerMapper();
    }
    return mapper;
  }

  /**
   * Used only by updateCustomerProfile, to serialize the body.
   */
  private SimplifiedCustomerMapper getMapper_com_pelranex_model_SimplifiedCustomerMapper() {
    SimplifiedCustomerMapper mapper = itchScope.get(SimplifiedCustomerMapper.class);
    if (mapper == null) {
      return new SimplifiedCustomerMapper();
    }
    return mapper;
  }

  /**
   * Used only by generateAutologinURL.
   */
  private AutoLoginResponseMapper getMapper_com_pelranex_model_AutoLoginResponseMapper() {
    AutoLoginResponseMapper mapper = itchScope.get(AutoLoginResponseMapper.class);
    if (mapper == null) {
      return new AutoLoginResponseMapper();
    }
    return mapper;
  }

  /**
   * Used only by createAccount, for the body.
   */
  private CreateAccountRequestMapper getMapper_com_pelranex_model_CreateAccountRequestMapper() {
    CreateAccountRequestMapper mapper = itchScope.get(CreateAccountRequestMapper.class);
    if (mapper == null) {
      return new CreateAccountRequestMapper();
    }
    return mapper;
  }

  /**
   * Used only by validateCardNumber, to parse the reply.
   */
  private ValidateCardNumberResponseMapper getMapper_com_pelranex_model_ValidateCardNumberResponseMapper() {
    ValidateCardNumberResponseMapper mapper = itchScope.get(ValidateCardNumberResponseMapper.class);
    if (mapper == null) {
      return new ValidateCardNumberResponseMapper();
    }
    return mapper;
  }

  /**
   * Used only by authorizeSocialUser, for the body.
   */
  private AuthorizeSocialUserRequestMapper getMapper_com_pelranex_model_AuthorizeSocialUserRequestMapper() {
    AuthorizeSocialUserRequestMapper mapper = itchScope.get(AuthorizeSocialUserRequestMapper.class);
    if (mapper == null) {
      return new AuthorizeSocialUserRequestMapper();
    }
    return mapper;
  }

  /**
   * Used only by getSocialCustomer, for the body.
   */
  private GetSocialCustomerRequestMapper getMapper_com_pelranex_model_GetSocialCustomerRequestMapper() {
    GetSocialCustomerRequestMapper mapper = itchScope.get(GetSocialCustomerRequestMapper.class);
    if (mapper == null) {
      return new GetSocialCustomerRequestMapper();
    }
    return mapper;
  }

  /**
   * Used only by authenticateSocialUser, for the body.
   */
  private AuthenticateSocialUserRequestMapper getMapper_com_pelranex_model_AuthenticateSocialUserRequestMapper() {
    AuthenticateSocialUserRequestMapper mapper = itchScope.get(AuthenticateSocialUserRequestMapper.class);
    if (mapper == null) {
      return new AuthenticateSocialUserRequestMapper();
    }
    return mapper;
  }

  /**
   * Used only by createSocialCustomer, for the body.
   */
  private CreateSocialCustomerRequestMapper getMapper_com_pelranex_model_CreateSocialCustomerRequestMapper() {
    CreateSocialCustomerRequestMapper mapper = itchScope.get(CreateSocialCustomerRequestMapper.class);
    if (mapper == null) {
      return new CreateSocialCustomerRequestMapper();
    }
    return mapper;
  }

  /**
   * Called twice per updateSubscriptions call: once to serialize the body and once as the response
   * mapper. Without a scope registration, those are two separate instances.
   */
  private UpdateSubscriptionsRequestBodyMapper getMapper_com_pelranex_model_UpdateSubscriptionsRequestBodyMapper() {
    UpdateSubscriptionsRequestBodyMapper mapper = itchScope.get(UpdateSubscriptionsRequestBodyMapper.class);
    if (mapper == null) {
      return new UpdateSubscriptionsRequestBodyMapper();
    }
    return mapper;
  }

  /**
   * Looked up under the nested ListMapper class, a separate key from SubscriptionMapper itself. It
   * is used only by fetchSubscriptions.
   */
  private SubscriptionMapper.ListMapper getMapper_com_pelranex_model_SubscriptionMapper_ListMapper() {
    SubscriptionMapper.ListMapper mapper = itchScope.get(SubscriptionMapper.ListMapper.class);
    if (mapper == null) {
      return new SubscriptionMapper.ListMapper();
    }
    return mapper;
  }

  /**
   * Used only by fetchSubscriptions, to serialize the search body.
   */
  private SubscriptionRequestBodyMapper getMapper_com_pelranex_model_SubscriptionRequestBodyMapper() {
    SubscriptionRequestBodyMapper mapper = itchScope.get(SubscriptionRequestBodyMapper.class);
    if (mapper == null) {
      return new SubscriptionRequestBodyMapper();
    }
    return mapper;
  }
}
