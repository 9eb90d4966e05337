/*
 * Builds ProductPriceResponse objects from JSON, one node or a whole array, and hands the entry
 * list to ProductPriceEntryMapper.toList.
 */
package com.pelranex.model;

import com.mirego.scratch.core.json.SCRATCHJsonArray;
import com.mirego.scratch.core.json.SCRATCHJsonNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads {@link ProductPriceResponse}: {"productId": "...", "priceEntries": [...]}, each entry read
 * by {@link ProductPriceEntryMapper}.
 */
public class ProductPriceResponseMapper {

    /**
     * A null node gives null.
     */
    public static ProductPriceResponse toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }
        // If getJsonArray gives null for priceEntries, the response holds a null list, which
        // ProductPriceV1 reads as no prices.
        return new ProductPriceResponse(node.getNullableString("productId"), ProductPriceEntryMapper.toList(node.getJsonArray("priceEntries")));
    }

    /**
     * A null array gives null.
     */
    public static List<ProductPriceResponse> toList(SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }
        // Responses keep array order; a null node from getNode becomes a null response in the
        // unmodifiable result.
        List<ProductPriceResponse> result = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            result.add(toObject(array.getNode(i)));
        }
        return Collections.unmodifiableList(result);
    }
}
