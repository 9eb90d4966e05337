/*
 * Converts the notification-settings body between JSON and a model object under the single key
 * "mobileNotificationsEnabled". Reading goes from mapObject to toObject, which fills a new
 * ConfigureNotificationRequestBodyImpl through its setter. Writing goes from objectToString to
 * fromObject, which sets the flag on a fresh mutable node from the configured JSON factory.
 */
package com.pelranex.model;

import com.mirego.scratch.SCRATCHConfiguration;
import com.mirego.scratch.core.Validate;
import com.mirego.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.mirego.scratch.core.json.SCRATCHJsonNode;
import com.mirego.scratch.core.json.SCRATCHJsonRootNode;
import com.mirego.scratch.core.json.SCRATCHMutableJsonNode;

/**
 * Maps {@link ConfigureNotificationRequestBody} to and from JSON; keys are the accessor names.
 */
public class ConfigureNotificationRequestBodyMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<ConfigureNotificationRequestBody> {

    @Override
    public ConfigureNotificationRequestBody mapObject(SCRATCHJsonRootNode rootNode) {
        // Unwraps the root to its object node; toObject returns null when that node is null.
        return toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(ConfigureNotificationRequestBody object) {
        return fromObject(object).toString();
    }

    public static ConfigureNotificationRequestBody toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }

        final ConfigureNotificationRequestBodyImpl model = new ConfigureNotificationRequestBodyImpl();
        model.setMobileNotificationsEnabled(node.getBoolean("mobileNotificationsEnabled"));
        return model;
    }

    public static SCRATCHJsonNode fromObject(ConfigureNotificationRequestBody model) {
        // A new node is made on every call, so separate serialisations never share a node.
        SCRATCHMutableJsonNode node = SCRATCHConfiguration.jsonFactory().newMutableJsonNode();
        return fromObject(model, node);
    }

    public static SCRATCHJsonNode fromObject(ConfigureNotificationRequestBody model, SCRATCHMutableJsonNode node) {
        // The node is checked before the model, so a null node is caught even when the model is
        // null and null would be returned.
        Validate.notNull(node);

        if (model == null) {
            return null;
        }

        node.setBoolean("mobileNotificationsEnabled", model.mobileNotificationsEnabled());
        return node;
    }
}
