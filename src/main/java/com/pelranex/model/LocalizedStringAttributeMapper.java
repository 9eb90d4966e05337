/*
 * Converts a localized attribute to and from {"Value": {culture: text}}, delegating the inner
 * object to LocalizableStringMapper in both directions.
 */
package com.pelranex.model;

import com.mirego.scratch.SCRATCHConfiguration;
import com.mirego.scratch.core.Validate;
import com.mirego.scratch.core.json.SCRATCHJsonNode;
import com.mirego.scratch.core.json.SCRATCHMutableJsonNode;

/**
 * Maps a LocalizedStringAttribute to and from a JSON object with the key "Value".
 */
public class LocalizedStringAttributeMapper {

    /**
     * A null node gives null.
     */
    public static LocalizedStringAttribute toObject(SCRATCHJsonNode jsonNode) {
        if (jsonNode == null) {
            return null;
        }
        LocalizedStringAttributeImpl attribute = new LocalizedStringAttributeImpl();
        // An absent "Value" node reaches LocalizableStringMapper.toObject as null, which returns
        // null, so the attribute is still built, with a null value.
        attribute.setValue(LocalizableStringMapper.toObject(jsonNode.getJsonNode("Value")));
        return attribute;
    }

    public static SCRATCHJsonNode fromObject(LocalizedStringAttribute object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(LocalizedStringAttribute object, SCRATCHMutableJsonNode outputNode) {
        Validate.notNull(outputNode);
        if (object == null) {
            return null;
        }
        // The inner node is built on its own fresh node by the one-argument
        // LocalizableStringMapper.fromObject, then attached under "Value".
        outputNode.setJsonNode("Value", LocalizableStringMapper.fromObject(object.value()));
        return outputNode;
    }
}
