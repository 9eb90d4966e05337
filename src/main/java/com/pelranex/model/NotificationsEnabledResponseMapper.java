/*
 * Converts the notification setting to and from a one-key JSON object, holding it as a Boolean
 * rather than a model type.
 */
package com.pelranex.model;

import com.mirego.scratch.SCRATCHConfiguration;
import com.mirego.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.mirego.scratch.core.json.SCRATCHJsonNode;
import com.mirego.scratch.core.json.SCRATCHJsonRootNode;
import com.mirego.scratch.core.json.SCRATCHMutableJsonNode;

/**
 * Reads the notification setting the server kept, {"mobileNotificationsEnabled": true}.
 */
public class NotificationsEnabledResponseMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<Boolean> {

    @Override
    public Boolean mapObject(SCRATCHJsonRootNode root) {
        SCRATCHJsonNode node = root.getObject();
        // Null comes back both when the body has no root object and when the key is absent, so
        // callers cannot tell the two apart.
        return node == null ? null : node.getNullableBoolean("mobileNotificationsEnabled");
    }

    @Override
    public String objectToString(Boolean enabled) {
        SCRATCHMutableJsonNode node = SCRATCHConfiguration.jsonFactory().newMutableJsonNode();
        node.setBoolean("mobileNotificationsEnabled", enabled);
        return node.toString();
    }
}
