/*
 * Builds an unstarted PUT to /api/customers/current/notifications whose JSON body is the
 * serialized ConfigureNotificationRequestBody and whose response is mapped to a Boolean. The body
 * serializer and the response mapper come from the ItchScope when registered; otherwise new
 * instances are created. The other collaborators are looked up from the same scope with empty
 * qualifiers.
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
import com.pelranex.model.ConfigureNotificationRequestBody;
import com.pelranex.model.ConfigureNotificationRequestBodyMapper;
import com.pelranex.model.NotificationsEnabledResponseMapper;

/**
 * Builds each request on demand, with the current session given by the scope's header provider.
 */
public final class NotificationsHttpOperationFactoryOverture_ItchImplementation implements NotificationsHttpOperationFactoryOverture {
  /**
   * Supplies every collaborator, both mappers and the property resolver at call time.
   */
  private final ItchScope itchScope;

  /**
   * Expanded by the property resolver each time configureNotifications runs.
   */
  private String baseUrl;

  public NotificationsHttpOperationFactoryOverture_ItchImplementation(final ItchScope itchScope,
      final String baseUrl) {
    this.itchScope = itchScope;
    this.baseUrl = baseUrl;
  }

  @Override
  public SCRATCHHttpOperation<Boolean> configureNotifications(
      ConfigureNotificationRequestBody request) {
    ItchQualifierValues qualifiers = ItchQualifierValues.empty();
    // The body is serialized right here, so later changes to the request object do not alter what
    // is sent. No cultureName parameter is added, unlike in the category and flyer requests.
    ItchRequestParameter parameter = ItchRequestParameter.put("/api/customers/current/notifications")
      .header("Content-Type", itchScope.getPropertyResolver().resolve("application/json"))      .body(getMapper_com_pelranex_model_ConfigureNotificationRequestBodyMapper().objectToString(request))      .build(itchScope);
    // The Boolean result comes from NotificationsEnabledResponseMapper, so what true or false
    // means is decided there.
    SCRATCHHttpOperation<Boolean> operation = SCRATCHHttpOperation.<Boolean>builder()
      .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
      .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifiers))
      .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifiers))
      .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifiers))
      .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifiers))
      .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifiers))
      .httpRequestParameter(parameter)
      .httpResponseMapper(getMapper_com_pelranex_model_NotificationsEnabledResponseMapper())
      .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifiers))
      .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
      .build();
    // Attached only if the scope provides a strategy. The caller must still start the returned
    // operation.
    SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifiers);
    if (errorHandlingStrategy != null) {
      operation.setErrorHandlingStrategy(errorHandlingStrategy);
    }
    return operation;
  }

  /**
   * Response mapper, looked up in the scope first with a new instance as the fallback.
   */
  private NotificationsEnabledResponseMapper getMapper_com_pelranex_model_NotificationsEnabledResponseMapper() {
    NotificationsEnabledResponseMapper mapper = itchScope.get(NotificationsEnabledResponseMapper.class);
    if (mapper == null) {
      return new NotificationsEnabledResponseMapper();
    }
    return mapper;
  }

  /**
   * Serializer for the request body, looked up the same way. It runs before the operation exists,
   * so a failure in objectToString surfaces synchronously inside configureNotifications.
   */
  private ConfigureNotificationRequestBodyMapper getMapper_com_pelranex_model_ConfigureNotificationRequestBodyMapper() {
    ConfigureNotificationRequestBodyMapper mapper = itchScope.get(ConfigureNotificationRequestBodyMapper.class);
    if (mapper == null) {
      return new ConfigureNotificationRequestBodyMapper();
    }
    return mapper;
  }
}
