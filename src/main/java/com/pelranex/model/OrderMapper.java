/*
 * Converts orders between JSON and the model. toObject reads id and created as nullable strings
 * and passes the "cart" node to CartMapper; toList maps a JSON array element by element;
 * fromObject writes the same keys back. mapObject and objectToString are the single-order entry
 * points and go through toObject and fromObject.
 */
package com.pelranex.model;

import com.mirego.scratch.SCRATCHConfiguration;
import com.mirego.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.mirego.scratch.core.json.SCRATCHJsonArray;
import com.mirego.scratch.core.json.SCRATCHJsonNode;
import com.mirego.scratch.core.json.SCRATCHJsonRootNode;
import com.mirego.scratch.core.json.SCRATCHMutableJsonNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Maps {@link Order} to and from JSON; keys are the accessor names, the cart as {@link CartMapper} writes it.
 */
public class OrderMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<Order> {

    @Override
    public Order mapObject(SCRATCHJsonRootNode rootNode) {
        return toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(Order object) {
        return fromObject(object).toString();
    }

    public static Order toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }
        OrderImpl order = new OrderImpl();
        order.setId(node.getNullableString("id"));
        order.setCreated(node.getNullableString("created"));
        order.setCart(CartMapper.toObject(node.getJsonNode("cart")));
        return order;
    }

    /**
     * A null array gives null, not an empty list, so callers that need a list must replace it
     * themselves.
     */
    public static List<Order> toList(SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }
        List<Order> result = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            result.add(toObject(array.getNode(i)));
        }
        // Returned read-only, so callers cannot add or remove orders.
        return Collections.unmodifiableList(result);
    }

    public static SCRATCHJsonNode fromObject(Order order) {
        SCRATCHMutableJsonNode node = SCRATCHConfiguration.jsonFactory().newMutableJsonNode();
        node.setString("id", order.id());
        node.setString("created", order.created());
        // A null cart leaves the "cart" key out instead of writing an empty node.
        if (order.cart() != null) {
            node.setJsonNode("cart", CartMapper.fromObject(order.cart()));
        }
        return node;
    }
}
