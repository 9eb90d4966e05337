package com.pelranex.model.serializer;

import com.mirego.scratch.core.json.SCRATCHMutableJsonNode;
import com.pelranex.model.Fee;
import com.pelranex.model.FeeMapper;

import java.util.List;

/**
 * Writes a fee list under a key of a property bag node.
 */
public class FeesSerializer {

    public void serialize(SCRATCHMutableJsonNode node, String key, List<Fee> fees) {
        node.setJsonArray(key, FeeMapper.fromList(fees));
    }
}
