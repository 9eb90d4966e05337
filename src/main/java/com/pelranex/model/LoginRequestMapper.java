/*
 * Converts a sign-in request between JSON and the model under the keys "cultureName", "password"
 * and "userName". mapObject passes the root object to toObject, which fills a LoginRequestImpl.
 * objectToString writes through fromObject into a new node from the configured JSON factory, so
 * reading back a written request gives the same three values.
 */
package com.pelranex.model;

import com.mirego.scratch.SCRATCHConfiguration;
import com.mirego.scratch.core.Validate;
import com.mirego.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.mirego.scratch.core.json.SCRATCHJsonNode;
import com.mirego.scratch.core.json.SCRATCHJsonRootNode;
import com.mirego.scratch.core.json.SCRATCHMutableJsonNode;

/**
 * Maps {@link LoginRequest} to and from JSON; keys are the accessor names.
 */
public class LoginRequestMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<LoginRequest> {

    @Override
    public LoginRequest mapObject(SCRATCHJsonRootNode rootNode) {
        return toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(LoginRequest object) {
        return fromObject(object).toString();
    }

    public static LoginRequest toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }

        final LoginRequestImpl model = new LoginRequestImpl();
        // getNullableString leaves a field null when its key is absent, so a partial body still
        // yields a request.
        model.setCultureName(node.getNullableString("cultureName"));
        model.setPassword(node.getNullableString("password"));
        model.setUserName(node.getNullableString("userName"));
        return model;
    }

    public static SCRATCHJsonNode fromObject(LoginRequest model) {
        SCRATCHMutableJsonNode node = SCRATCHConfiguration.jsonFactory().newMutableJsonNode();
        return fromObject(model, node);
    }

    public static SCRATCHJsonNode fromObject(LoginRequest model, SCRATCHMutableJsonNode node) {
        // The node is validated before the model is checked; a null model then gives null.
        Validate.notNull(node);

        if (model == null) {
            return null;
        }

        node.setString("cultureName", model.cultureName());
        node.setString("password", model.password());
        node.setString("userName", model.userName());
        return node;
    }
}
