package com.pelranex.api.helper;

import com.mirego.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.mirego.scratch.core.json.SCRATCHJsonRootNode;

/**
 * For requests answered without content: whatever body comes back is not read.
 */
public class EmptyResponseMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<Void> {

    @Override
    public Void mapObject(SCRATCHJsonRootNode root) {
        return null;
    }

    @Override
    public String objectToString(Void object) {
        return "";
    }
}
