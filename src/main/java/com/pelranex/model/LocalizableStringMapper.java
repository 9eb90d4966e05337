package com.pelranex.model;

import com.mirego.scratch.SCRATCHConfiguration;
import com.mirego.scratch.core.Validate;
import com.mirego.scratch.core.json.SCRATCHJsonNode;
import com.mirego.scratch.core.json.SCRATCHMutableJsonNode;

import java.util.Map;

/**
 * Maps a LocalizableString to and from a JSON object keyed by culture name. The JSON node gives no
 * list of its keys, so the cultures the APIs take ("en-CA", "fr-CA") are read by name.
 */
public class LocalizableStringMapper {
    private static final String[] CULTURES = {"en-CA", "fr-CA"};

    /**
     * A null node gives null; a culture absent from the node is left out.
     */
    public static LocalizableString toObject(SCRATCHJsonNode jsonNode) {
        if (jsonNode == null) {
            return null;
        }
        LocalizableStringImpl localizableString = new LocalizableStringImpl();
        for (String culture : CULTURES) {
            String value = jsonNode.getNullableString(culture);
            if (value != null) {
                localizableString.setValue(culture, value);
            }
        }
        return localizableString;
    }

    public static SCRATCHJsonNode fromObject(LocalizableString object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(LocalizableString object, SCRATCHMutableJsonNode outputNode) {
        Validate.notNull(outputNode);
        if (object == null) {
            return null;
        }
        for (Map.Entry<String, String> entry : object.values().entrySet()) {
            outputNode.setString(entry.getKey(), entry.getValue());
        }
        return outputNode;
    }
}
