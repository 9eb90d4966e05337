/*
 * Converts authentication requests between JSON nodes and the model. mapObject and objectToString
 * are the overrides for the base mapper. toObject and the fromObject pair do the field work.
 * Reading fills a new Impl through its setters; writing sets six string keys on a node.
 */
package com.pelranex.model;

import com.mirego.scratch.SCRATCHConfiguration;
import com.mirego.scratch.core.Validate;
import com.mirego.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.mirego.scratch.core.json.SCRATCHJsonNode;
import com.mirego.scratch.core.json.SCRATCHJsonRootNode;
import com.mirego.scratch.core.json.SCRATCHMutableJsonNode;

/**
 * Maps {@link AuthenticateSocialUserRequest} to and from JSON; keys are the accessor names.
 */
public class AuthenticateSocialUserRequestMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<AuthenticateSocialUserRequest> {

    @Override
    public AuthenticateSocialUserRequest mapObject(SCRATCHJsonRootNode rootNode) {
        // A root whose object is null comes back as a null request.
        return toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(AuthenticateSocialUserRequest object) {
        // object must be non-null, because fromObject returns null for a null model and toString
        // is then called on that result.
        return fromObject(object).toString();
    }

    public static AuthenticateSocialUserRequest toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }

        // Each field reads a nullable string, so an absent or null key leaves that field null.
        final AuthenticateSocialUserRequestImpl model = new AuthenticateSocialUserRequestImpl();
        model.setEmail(node.getNullableString("email"));
        model.setPassword(node.getNullableString("password"));
        model.setGigyaUserId(node.getNullableString("gigyaUserId"));
        model.setTimestamp(node.getNullableString("timestamp"));
        model.setUserIdSignature(node.getNullableString("userIdSignature"));
        model.setPlatform(node.getNullableString("platform"));
        return model;
    }

    public static SCRATCHJsonNode fromObject(AuthenticateSocialUserRequest model) {
        // A fresh mutable node from the configured JSON factory, so the one-argument form never
        // changes a node passed in by the caller.
        SCRATCHMutableJsonNode node = SCRATCHConfiguration.jsonFactory().newMutableJsonNode();
        return fromObject(model, node);
    }

    public static SCRATCHJsonNode fromObject(AuthenticateSocialUserRequest model, SCRATCHMutableJsonNode node) {
        // The node is checked before the model, so a null node is rejected even when the model is
        // null too.
        Validate.notNull(node);

        if (model == null) {
            // A null model leaves the node untouched and returns null.
            return null;
        }

        node.setString("email", model.email());
        node.setString("password", model.password());
        node.setString("gigyaUserId", model.gigyaUserId());
        node.setString("timestamp", model.timestamp());
        node.setString("userIdSignature", model.userIdSignature());
        node.setString("platform", model.platform());
        return node;
    }
}
