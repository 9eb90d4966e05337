/*
 * Converts an account-creation request between JSON and a model, using seven string keys named
 * after the accessors. Reading passes the root's object node to toObject, which fills a new
 * CreateAccountRequestImpl field by field. Writing passes the model to fromObject, which sets each
 * key on a mutable node and returns that same node.
 */
package com.pelranex.model;

import com.mirego.scratch.SCRATCHConfiguration;
import com.mirego.scratch.core.Validate;
import com.mirego.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.mirego.scratch.core.json.SCRATCHJsonNode;
import com.mirego.scratch.core.json.SCRATCHJsonRootNode;
import com.mirego.scratch.core.json.SCRATCHMutableJsonNode;

/**
 * Maps {@link CreateAccountRequest} to and from JSON; keys are the accessor names.
 */
public class CreateAccountRequestMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<CreateAccountRequest> {

    @Override
    public CreateAccountRequest mapObject(SCRATCHJsonRootNode rootNode) {
        // A null object node yields a null request rather than an empty one.
        return toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(CreateAccountRequest object) {
        return fromObject(object).toString();
    }

    public static CreateAccountRequest toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }

        final CreateAccountRequestImpl model = new CreateAccountRequestImpl();
        // Each key is read with getNullableString and handed to the matching setter, in the same
        // order fromObject writes the keys.
        model.setId(node.getNullableString("id"));
        model.setEmail(node.getNullableString("email"));
        model.setFirstName(node.getNullableString("firstName"));
        model.setLastName(node.getNullableString("lastName"));
        model.setPostalCode(node.getNullableString("postalCode"));
        model.setPassword(node.getNullableString("password"));
        model.setScopeId(node.getNullableString("scopeId"));
        return model;
    }

    public static SCRATCHJsonNode fromObject(CreateAccountRequest model) {
        SCRATCHMutableJsonNode node = SCRATCHConfiguration.jsonFactory().newMutableJsonNode();
        return fromObject(model, node);
    }

    public static SCRATCHJsonNode fromObject(CreateAccountRequest model, SCRATCHMutableJsonNode node) {
        // Checked ahead of the model, so the node argument is validated even on the early null
        // return.
        Validate.notNull(node);

        if (model == null) {
            return null;
        }

        node.setString("id", model.id());
        node.setString("email", model.email());
        node.setString("firstName", model.firstName());
        node.setString("lastName", model.lastName());
        node.setString("postalCode", model.postalCode());
        node.setString("password", model.password());
        node.setString("scopeId", model.scopeId());
        return node;
    }
}
