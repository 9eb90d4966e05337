package com.pelranex.model.serializer;

import com.mirego.scratch.core.json.SCRATCHJsonNode;
import com.pelranex.model.Fee;
import com.pelranex.model.FeeMapper;

import java.util.List;

/**
 * Reads the fee list held under a key of a property bag node.
 */
public class FeesDeserializer {

    /**
     * An absent key gives null.
     */
    public List<Fee> deserialize(SCRATCHJsonNode node, String key) {
        return FeeMapper.toList(node.getJsonArray(key));
    }
}
