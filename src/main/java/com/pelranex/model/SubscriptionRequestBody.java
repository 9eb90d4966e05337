package com.pelranex.model;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable request body naming an entity type, ids and a scope.
 */
public interface SubscriptionRequestBody extends Serializable {

    String entityTypeName();

    List<String> ids();

    String scopeId();
}
