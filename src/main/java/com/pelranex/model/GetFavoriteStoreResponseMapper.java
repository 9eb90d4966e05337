/*
 * Converts the favourite-store answer between JSON and the model, reading and writing the single
 * key "storeId". mapObject takes the root object and hands it to toObject, which builds a
 * GetFavoriteStoreResponseImpl. objectToString goes the other way through fromObject, which fills
 * a fresh mutable node from the configured JSON factory.
 */
package com.pelranex.model;

import com.mirego.scratch.SCRATCHConfiguration;
import com.mirego.scratch.core.Validate;
import com.mirego.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.mirego.scratch.core.json.SCRATCHJsonNode;
import com.mirego.scratch.core.json.SCRATCHJsonRootNode;
import com.mirego.scratch.core.json.SCRATCHMutableJsonNode;

/**
 * Maps {@link GetFavoriteStoreResponse} to and from JSON.
 */
public class GetFavoriteStoreResponseMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<GetFavoriteStoreResponse> {

    @Override
    public GetFavoriteStoreResponse mapObject(SCRATCHJsonRootNode rootNode) {
        return toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(GetFavoriteStoreResponse object) {
        return fromObject(object).toString();
    }

    public static GetFavoriteStoreResponse toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }

        final GetFavoriteStoreResponseImpl model = new GetFavoriteStoreResponseImpl();
        // getNullableString leaves the id null when the key is absent.
        model.setStoreId(node.getNullableString("storeId"));
        return model;
    }

    public static SCRATCHJsonNode fromObject(GetFavoriteStoreResponse model) {
        SCRATCHMutableJsonNode node = SCRATCHConfiguration.jsonFactory().newMutableJsonNode();
        return fromObject(model, node);
    }

    public static SCRATCHJsonNode fromObject(GetFavoriteStoreResponse model, SCRATCHMutableJsonNode node) {
        // The node is validated before the null-model check, so that check runs even when the
        // model is null, which then gives null instead of a node.
        Validate.notNull(node);

        if (model == null) {
            return null;
        }

        node.setString("storeId", model.storeId());
        return node;
    }
}
