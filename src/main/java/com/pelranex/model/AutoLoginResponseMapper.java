package com.pelranex.model;

import com.mirego.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.mirego.scratch.core.json.SCRATCHJsonRootNode;

/**
 * Mapper for {@link AutoLoginResponse}. The model declares no field, so a successful answer
 * maps to an empty response.
 */
public class AutoLoginResponseMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<AutoLoginResponse> {

    @Override
    public AutoLoginResponse mapObject(SCRATCHJsonRootNode root) {
        return new AutoLoginResponse() {
        };
    }

    @Override
    public String objectToString(AutoLoginResponse autoLoginResponse) {
        return "{}";
    }
}
