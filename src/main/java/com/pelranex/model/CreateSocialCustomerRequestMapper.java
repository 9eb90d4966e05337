/*
 * Converts the customer request between JSON and a model using eight string keys that match the
 * accessor names, such as "gigyaUserId" and "userIdSignature". mapObject unwraps the root and
 * calls toObject, which builds a new CreateSocialCustomerRequestImpl through its setters.
 * objectToString calls fromObject, which writes every key onto a fresh node from the configured
 * JSON factory.
 */
package com.pelranex.model;

import com.mirego.scratch.SCRATCHConfiguration;
import com.mirego.scratch.core.Validate;
import com.mirego.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.mirego.scratch.core.json.SCRATCHJsonNode;
import com.mirego.scratch.core.json.SCRATCHJsonRootNode;
import com.mirego.scratch.core.json.SCRATCHMutableJsonNode;

/**
 * Maps {@link CreateSocialCustomerRequest} to and from JSON; keys are the accessor names.
 */
public class CreateSocialCustomerRequestMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<CreateSocialCustomerRequest> {

    @Override
    public CreateSocialCustomerRequest mapObject(SCRATCHJsonRootNode rootNode) {
        // Only the root's object node is mapped; a null one gives a null result.
        return toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(CreateSocialCustomerRequest object) {
        return fromObject(object).toString();
    }

    public static CreateSocialCustomerRequest toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }

        final CreateSocialCustomerRequestImpl model = new CreateSocialCustomerRequestImpl();
        // The eight keys read here are the same eight fromObject writes, in the same order.
        model.setFirstName(node.getNullableString("firstName"));
        model.setLastName(node.getNullableString("lastName"));
        model.setPostalCode(node.getNullableString("postalCode"));
        model.setEmail(node.getNullableString("email"));
        model.setGigyaUserId(node.getNullableString("gigyaUserId"));
        model.setTimestamp(node.getNullableString("timestamp"));
        model.setUserIdSignature(node.getNullableString("userIdSignature"));
        model.setPlatform(node.getNullableString("platform"));
        return model;
    }

    public static SCRATCHJsonNode fromObject(CreateSocialCustomerRequest model) {
        SCRATCHMutableJsonNode node = SCRATCHConfiguration.jsonFactory().newMutableJsonNode();
        // Convenience overload: allocates the target node, then delegates to the two-argument
        // form.
        return fromObject(model, node);
    }

    public static SCRATCHJsonNode fromObject(CreateSocialCustomerRequest model, SCRATCHMutableJsonNode node) {
        // Runs before the null-model check, so a null node is caught even when nothing would be
        // written.
        Validate.notNull(node);

        if (model == null) {
            return null;
        }

        node.setString("firstName", model.firstName());
        node.setString("lastName", model.lastName());
        node.setString("postalCode", model.postalCode());
        node.setString("email", model.email());
        node.setString("gigyaUserId", model.gigyaUserId());
        node.setString("timestamp", model.timestamp());
        node.setString("userIdSignature", model.userIdSignature());
        node.setString("platform", model.platform());
        return node;
    }
}
