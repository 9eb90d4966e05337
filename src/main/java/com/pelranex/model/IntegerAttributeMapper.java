package com.pelranex.model;

import com.mirego.scratch.SCRATCHConfiguration;
import com.mirego.scratch.core.Validate;
import com.mirego.scratch.core.json.SCRATCHJsonNode;
import com.mirego.scratch.core.json.SCRATCHMutableJsonNode;

/**
 * Maps a IntegerAttribute to and from a JSON object with the key "Value".
 */
public class IntegerAttributeMapper {

    /**
     * A null node gives null.
     */
    public static IntegerAttribute toObject(SCRATCHJsonNode jsonNode) {
        if (jsonNode == null) {
            return null;
        }
        IntegerAttributeImpl attribute = new IntegerAttributeImpl();
        // Read as a nullable number so that an absent value stays null instead of 0.
        Double value = jsonNode.getNullableDouble("Value");
        attribute.setValue(value == null ? null : value.intValue());
        return attribute;
    }

    public static SCRATCHJsonNode fromObject(IntegerAttribute object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(IntegerAttribute object, SCRATCHMutableJsonNode outputNode) {
        Validate.notNull(outputNode);
        if (object == null) {
            return null;
        }
        if (object.value() != null) {
            outputNode.setInt("Value", object.value());
        }
        return outputNode;
    }
}
