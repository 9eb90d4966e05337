/*
 * Static conversions between a BooleanAttribute and a JSON node. Reading builds a new Impl;
 * writing sets one boolean key on a node.
 */
package com.pelranex.model;

import com.mirego.scratch.SCRATCHConfiguration;
import com.mirego.scratch.core.Validate;
import com.mirego.scratch.core.json.SCRATCHJsonNode;
import com.mirego.scratch.core.json.SCRATCHMutableJsonNode;

/**
 * Maps a BooleanAttribute to and from a JSON object with the key "Value".
 */
public class BooleanAttributeMapper {

    /**
     * A null node gives null.
     */
    public static BooleanAttribute toObject(SCRATCHJsonNode jsonNode) {
        if (jsonNode == null) {
            return null;
        }
        BooleanAttributeImpl attribute = new BooleanAttributeImpl();
        // A nullable read, so an absent or null key gives an attribute whose value is null rather
        // than no attribute.
        attribute.setValue(jsonNode.getNullableBoolean("Value"));
        return attribute;
    }

    public static SCRATCHJsonNode fromObject(BooleanAttribute object) {
        // A fresh node from the configured JSON factory, so no caller's node is written.
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(BooleanAttribute object, SCRATCHMutableJsonNode outputNode) {
        // The node is checked before the object, so a null node is rejected even when the object
        // is null.
        Validate.notNull(outputNode);
        if (object == null) {
            return null;
        }
        // A null value is passed through to setBoolean as it is.
        outputNode.setBoolean("Value", object.value());
        return outputNode;
    }
}
