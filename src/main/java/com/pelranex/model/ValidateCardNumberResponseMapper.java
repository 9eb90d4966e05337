/*
 * Converts ValidateCardNumberResponse between JSON and ValidateCardNumberResponseImpl under the
 * keys "isValid" and "validationMessage". The instance methods parse a root object through
 * toObject or print the node that fromObject builds.
 */
package com.pelranex.model;

import com.mirego.scratch.SCRATCHConfiguration;
import com.mirego.scratch.core.Validate;
import com.mirego.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.mirego.scratch.core.json.SCRATCHJsonNode;
import com.mirego.scratch.core.json.SCRATCHJsonRootNode;
import com.mirego.scratch.core.json.SCRATCHMutableJsonNode;

/**
 * Maps {@link ValidateCardNumberResponse} to and from JSON.
 */
public class ValidateCardNumberResponseMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<ValidateCardNumberResponse> {

    @Override
    public ValidateCardNumberResponse mapObject(SCRATCHJsonRootNode rootNode) {
        return toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(ValidateCardNumberResponse object) {
        return fromObject(object).toString();
    }

    public static ValidateCardNumberResponse toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }

        final ValidateCardNumberResponseImpl model = new ValidateCardNumberResponseImpl();
        // isValid is a primitive read with getBoolean, while the message uses the nullable getter
        // and may stay null.
        model.setIsValid(node.getBoolean("isValid"));
        model.setValidationMessage(node.getNullableString("validationMessage"));
        return model;
    }

    public static SCRATCHJsonNode fromObject(ValidateCardNumberResponse model) {
        // Creates a new node and delegates, so a caller that owns a node can instead fill it
        // through the two-argument form.
        SCRATCHMutableJsonNode node = SCRATCHConfiguration.jsonFactory().newMutableJsonNode();
        return fromObject(model, node);
    }

    public static SCRATCHJsonNode fromObject(ValidateCardNumberResponse model, SCRATCHMutableJsonNode node) {
        // The node is checked first, before the model's null test returns null without using it.
        Validate.notNull(node);

        if (model == null) {
            return null;
        }

        node.setBoolean("isValid", model.isValid());
        node.setString("validationMessage", model.validationMessage());
        return node;
    }
}
