/*
 * Converts AuthenticationResponseOverture between JSON and AuthenticationResponseOvertureImpl. The
 * instance methods parse the root object through toObject or print the node that fromObject
 * builds.
 */
package com.pelranex.model.overture;

import com.mirego.scratch.SCRATCHConfiguration;
import com.mirego.scratch.core.Validate;
import com.mirego.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.mirego.scratch.core.json.SCRATCHJsonNode;
import com.mirego.scratch.core.json.SCRATCHJsonRootNode;
import com.mirego.scratch.core.json.SCRATCHMutableJsonNode;

/**
 * Maps {@link AuthenticationResponseOverture} to and from JSON ("token", "success").
 */
public class AuthenticationResponseOvertureMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<AuthenticationResponseOverture> {

    @Override
    public AuthenticationResponseOverture mapObject(SCRATCHJsonRootNode rootNode) {
        return toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(AuthenticationResponseOverture object) {
        return fromObject(object).toString();
    }

    public static AuthenticationResponseOverture toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }

        final AuthenticationResponseOvertureImpl model = new AuthenticationResponseOvertureImpl();
        // Uses the nullable getter so an answer without "token" leaves the token null; "success"
        // is read as a primitive boolean.
        model.setToken(node.getNullableString("token"));
        model.setSuccess(node.getBoolean("success"));
        return model;
    }

    public static SCRATCHJsonNode fromObject(AuthenticationResponseOverture model) {
        // Each call gets its own new node, which it fills through the two-argument form.
        SCRATCHMutableJsonNode node = SCRATCHConfiguration.jsonFactory().newMutableJsonNode();
        return fromObject(model, node);
    }

    public static SCRATCHJsonNode fromObject(AuthenticationResponseOverture model, SCRATCHMutableJsonNode node) {
        // The node is checked before the model's null test, so a null target is caught even when
        // the model is null.
        Validate.notNull(node);

        if (model == null) {
            return null;
        }

        node.setString("token", model.getToken());
        node.setBoolean("success", model.isSuccess());
        return node;
    }
}
