/*
 * Converts price entries between SCRATCH JSON nodes and ProductPriceEntry objects, one at a time
 * or as lists. Reading builds a ProductPriceEntryImpl for each node and wraps lists as
 * unmodifiable. Writing fills a mutable node for each entry; the node comes from the configured
 * SCRATCH JSON factory unless the caller passes one. The list methods send every element through
 * the single-object methods, and a null node, entry, array or list gives null rather than an empty
 * result.
 */
package com.pelranex.model;

import com.mirego.scratch.SCRATCHConfiguration;
import com.mirego.scratch.core.Validate;
import com.mirego.scratch.core.json.SCRATCHJsonArray;
import com.mirego.scratch.core.json.SCRATCHJsonNode;
import com.mirego.scratch.core.json.SCRATCHMutableJsonArray;
import com.mirego.scratch.core.json.SCRATCHMutableJsonNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Maps a ProductPriceEntry to and from a JSON object with the keys "priceListId", "startDate" and
 * "price".
 */
public class ProductPriceEntryMapper {

    /**
     * Reads priceListId and startDate as nullable strings and price through getDouble, into a
     * ProductPriceEntryImpl returned as the interface.
     */
    public static ProductPriceEntry toObject(SCRATCHJsonNode jsonNode) {
        if (jsonNode == null) {
            return null;
        }
        ProductPriceEntryImpl entry = new ProductPriceEntryImpl();
        entry.setPriceListId(jsonNode.getNullableString("priceListId"));
        entry.setStartDate(jsonNode.getNullableString("startDate"));
        entry.setPrice(jsonNode.getDouble("price"));
        return entry;
    }

    /**
     * A null array gives null. The list is unmodifiable.
     */
    public static List<ProductPriceEntry> toList(SCRATCHJsonArray jsonArray) {
        // Elements go through toObject in index order, so list position i matches array element i;
        // an element for which getNode returns null becomes a null entry.
        if (jsonArray == null) {
            return null;
        }
        List<ProductPriceEntry> list = new ArrayList<ProductPriceEntry>();
        for (int i = 0; i < jsonArray.size(); ++i) {
            list.add(toObject(jsonArray.getNode(i)));
        }
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(ProductPriceEntry object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * Validate.notNull runs before the null-entry check, so a node must be passed even for a null
     * entry; the given node is filled in place and returned.
     */
    public static SCRATCHJsonNode fromObject(ProductPriceEntry object, SCRATCHMutableJsonNode outputNode) {
        Validate.notNull(outputNode);
        if (object == null) {
            return null;
        }
        outputNode.setString("priceListId", object.priceListId());
        outputNode.setString("startDate", object.startDate());
        outputNode.setDouble("price", object.price());
        return outputNode;
    }

    /**
     * Unlike toList, the returned array is mutable; each entry gets its own new node, and a null
     * entry hands a null node to addNode.
     */
    public static SCRATCHJsonArray fromList(List<ProductPriceEntry> list) {
        if (list == null) {
            return null;
        }
        SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (ProductPriceEntry entry : list) {
            jsonArray.addNode(fromObject(entry));
        }
        return jsonArray;
    }
}
