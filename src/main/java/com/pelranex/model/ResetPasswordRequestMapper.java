/*
 * Acts as the HTTP JSON mapper for password reset bodies by passing the work to static toObject
 * and fromObject, which read and write the single email key. mapObject reads from the root's
 * object node, and objectToString writes a fresh node and renders it.
 */
package com.pelranex.model;

import com.mirego.scratch.SCRATCHConfiguration;
import com.mirego.scratch.core.Validate;
import com.mirego.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.mirego.scratch.core.json.SCRATCHJsonNode;
import com.mirego.scratch.core.json.SCRATCHJsonRootNode;
import com.mirego.scratch.core.json.SCRATCHMutableJsonNode;

/**
 * Maps {@link ResetPasswordRequest} to and from JSON; keys are the accessor names.
 */
public class ResetPasswordRequestMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<ResetPasswordRequest> {

    @Override
    public ResetPasswordRequest mapObject(SCRATCHJsonRootNode rootNode) {
        return toObject(rootNode.getObject());
    }

    /**
     * object must be non-null: for null, fromObject returns null and the toString call would then
     * throw.
     */
    @Override
    public String objectToString(ResetPasswordRequest object) {
        return fromObject(object).toString();
    }

    public static ResetPasswordRequest toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }

        final ResetPasswordRequestImpl model = new ResetPasswordRequestImpl();
        model.setEmail(node.getNullableString("email"));
        return model;
    }

    public static SCRATCHJsonNode fromObject(ResetPasswordRequest model) {
        SCRATCHMutableJsonNode node = SCRATCHConfiguration.jsonFactory().newMutableJsonNode();
        return fromObject(model, node);
    }

    /**
     * The node check comes first, so a node is required even when model is null.
     */
    public static SCRATCHJsonNode fromObject(ResetPasswordRequest model, SCRATCHMutableJsonNode node) {
        Validate.notNull(node);

        if (model == null) {
            return null;
        }

        node.setString("email", model.email());
        return node;
    }
}
