package com.pelranex.api.overture.errormapper;

import com.mirego.scratch.core.http.SCRATCHHttpResponse;
import com.mirego.scratch.core.http.errormapping.SCRATCHHttpErrorMappingStrategy;
import com.mirego.scratch.core.json.SCRATCHJsonNode;
import com.mirego.scratch.core.json.minimal.MinimalJsonRootNode;
import com.mirego.scratch.core.operation.SCRATCHError;
import com.mirego.scratch.core.operation.SCRATCHOperationError;

/**
 * The commerce API describes a refused request in its body as {"code": ..., "message": ...}. That
 * code (for example 12003, unknown membership) replaces the HTTP status; a body without one keeps
 * the status.
 */
public class OvertureAPIErrorMappingStrategy implements SCRATCHHttpErrorMappingStrategy {

    @Override
    public SCRATCHOperationError mapError(SCRATCHHttpResponse response) {
        String body = response.getBody();
        SCRATCHJsonNode node = null;
        if (body != null && body.trim().startsWith("{")) {
            try {
                node = new MinimalJsonRootNode(body).getObject();
            } catch (RuntimeException e) {
                node = null;
            }
        }
        if (node != null && node.getNullableDouble("code") != null) {
            return new SCRATCHError(node.getInt("code"), node.getNullableString("message"));
        }
        return new SCRATCHError(response.getStatusCode(), body);
    }
}
