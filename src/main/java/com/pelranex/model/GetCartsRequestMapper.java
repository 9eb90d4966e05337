/*
 * Converts the carts request between JSON and a model through its one key, "cultureName". toObject
 * fills a new GetCartsRequestImpl, and fromObject writes the key onto a mutable node and returns
 * that node.
 */
package com.pelranex.model;

import com.mirego.scratch.SCRATCHConfiguration;
import com.mirego.scratch.core.Validate;
import com.mirego.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.mirego.scratch.core.json.SCRATCHJsonNode;
import com.mirego.scratch.core.json.SCRATCHJsonRootNode;
import com.mirego.scratch.core.json.SCRATCHMutableJsonNode;

/**
 * Maps {@link GetCartsRequest} to and from JSON; keys are the accessor names.
 */
public class GetCartsRequestMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<GetCartsRequest> {

    @Override
    public GetCartsRequest mapObject(SCRATCHJsonRootNode rootNode) {
        // Unwraps the root object; a null object gives a null request.
        return toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(GetCartsRequest object) {
        return fromObject(object).toString();
    }

    public static GetCartsRequest toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }

        final GetCartsRequestImpl model = new GetCartsRequestImpl();
        // The only key read, so any other keys in the node are ignored.
        model.setCultureName(node.getNullableString("cultureName"));
        return model;
    }

    public static SCRATCHJsonNode fromObject(GetCartsRequest model) {
        SCRATCHMutableJsonNode node = SCRATCHConfiguration.jsonFactory().newMutableJsonNode();
        return fromObject(model, node);
    }

    public static SCRATCHJsonNode fromObject(GetCartsRequest model, SCRATCHMutableJsonNode node) {
        // Runs before the null-model return, so a null node is caught either way.
        Validate.notNull(node);

        if (model == null) {
            return null;
        }

        // Written under the same key that toObject reads.
        node.setString("cultureName", model.cultureName());
        return node;
    }
}
