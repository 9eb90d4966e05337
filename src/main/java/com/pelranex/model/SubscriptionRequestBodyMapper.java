/*
 * Converts SubscriptionRequestBody between JSON and SubscriptionRequestBodyImpl, field by field
 * under the accessor names. The private helpers turn the one array field, "ids", into a list of
 * strings and back. A null array gives a null list and a null list gives a null array, so a
 * missing list is never turned into an empty one.
 */
package com.pelranex.model;

import com.mirego.scratch.SCRATCHConfiguration;
import com.mirego.scratch.core.Validate;
import com.mirego.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.mirego.scratch.core.json.SCRATCHJsonArray;
import com.mirego.scratch.core.json.SCRATCHJsonNode;
import com.mirego.scratch.core.json.SCRATCHJsonRootNode;
import com.mirego.scratch.core.json.SCRATCHMutableJsonArray;
import com.mirego.scratch.core.json.SCRATCHMutableJsonNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Maps {@link SubscriptionRequestBody} to and from JSON; keys are the accessor names. ids is a
 * JSON array of strings.
 */
@SuppressWarnings({"all", "RedundantSuppression"})
public class SubscriptionRequestBodyMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<SubscriptionRequestBody> {

    @Override
    public SubscriptionRequestBody mapObject(SCRATCHJsonRootNode rootNode) {
        return toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(SubscriptionRequestBody object) {
        return fromObject(object).toString();
    }

    public static SubscriptionRequestBody toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }
        SubscriptionRequestBodyImpl model = new SubscriptionRequestBodyImpl();
        model.setEntityTypeName(node.getNullableString("entityTypeName"));
        // The ids stay null rather than empty when the array is null, so a reader can tell a
        // missing list from an empty one.
        model.setIds(toStringList(node.getJsonArray("ids")));
        model.setScopeId(node.getNullableString("scopeId"));
        return model;
    }

    public static SCRATCHJsonNode fromObject(SubscriptionRequestBody model) {
        // Builds a new node on every call and fills it through the two-argument form.
        return fromObject(model, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(SubscriptionRequestBody model, SCRATCHMutableJsonNode node) {
        // The node is checked first, even when model is null and the method then returns null
        // without writing to it.
        Validate.notNull(node);
        if (model == null) {
            return null;
        }
        node.setString("entityTypeName", model.entityTypeName());
        node.setJsonArray("ids", fromStringList(model.ids()));
        node.setString("scopeId", model.scopeId());
        return node;
    }

    private static List<String> toStringList(SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }
        // Strings are read by index in array order into a new list.
        List<String> result = new ArrayList<String>();
        for (int i = 0; i < array.size(); i++) {
            result.add(array.getString(i));
        }
        // Wrapped unmodifiable, so the model's ids cannot be changed through the list it holds.
        return Collections.unmodifiableList(result);
    }

    private static SCRATCHJsonArray fromStringList(List<String> list) {
        if (list == null) {
            return null;
        }
        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (String value : list) {
            // Adds the strings in list order; a null entry is passed to addString as it is.
            array.addString(value);
        }
        return array;
    }
}
