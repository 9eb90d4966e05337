/*
 * Converts a line item between JSON and the model under the keys "productId" and "quantity",
 * building each direction inline instead of through static helpers.
 */
package com.pelranex.model;

import com.mirego.scratch.SCRATCHConfiguration;
import com.mirego.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.mirego.scratch.core.json.SCRATCHJsonNode;
import com.mirego.scratch.core.json.SCRATCHJsonRootNode;
import com.mirego.scratch.core.json.SCRATCHMutableJsonNode;

/**
 * Maps {@link LineItemRequest} to and from JSON; keys are the accessor names.
 */
public class LineItemRequestMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<LineItemRequest> {

    @Override
    public LineItemRequest mapObject(SCRATCHJsonRootNode rootNode) {
        SCRATCHJsonNode node = rootNode.getObject();
        // A missing root object gives null; the product id is read as nullable, while the quantity
        // is read with getInt into an int.
        return node == null ? null : new LineItemRequestImpl(node.getNullableString("productId"), node.getInt("quantity"));
    }

    @Override
    public String objectToString(LineItemRequest object) {
        SCRATCHMutableJsonNode node = SCRATCHConfiguration.jsonFactory().newMutableJsonNode();
        node.setString("productId", object.productId());
        node.setInt("quantity", object.quantity());
        return node.toString();
    }
}
