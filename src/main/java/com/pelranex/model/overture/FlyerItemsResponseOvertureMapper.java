/*
 * Turns a JSON object with an "items" array into a FlyerItemsResponseOverture, one Item per
 * non-null array element. mapObject unwraps the root node and hands it to the static toObject,
 * which also accepts a nested node. objectToString refuses to write JSON. Text fields are read
 * with getNullableString, the page with getInt, and the four box edges with getDouble narrowed to
 * float.
 */
package com.pelranex.model.overture;

import com.mirego.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.mirego.scratch.core.json.SCRATCHJsonArray;
import com.mirego.scratch.core.json.SCRATCHJsonNode;
import com.mirego.scratch.core.json.SCRATCHJsonRootNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper for {@link FlyerItemsResponseOverture}: {"items": [...]}; an absent array reads as an
 * empty list.
 */
public class FlyerItemsResponseOvertureMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<FlyerItemsResponseOverture> {

    @Override
    public FlyerItemsResponseOverture mapObject(SCRATCHJsonRootNode root) {
        return toObject(root.getObject());
    }

    @Override
    public String objectToString(FlyerItemsResponseOverture object) {
        // Serializing throws UnsupportedOperationException, so this mapper can only read
        // responses.
        throw new UnsupportedOperationException("Flyer items are only read");
    }

    public static FlyerItemsResponseOverture toObject(SCRATCHJsonNode node) {
        // A null node maps to null rather than to an empty response, so callers see both cases.
        if (node == null) {
            return null;
        }
        List<FlyerItemsResponseOverture.Item> items = new ArrayList<>();
        // Without the array the loop never runs, and the response still gets a non-null, empty
        // list.
        SCRATCHJsonArray itemNodes = node.getJsonArray("items");
        if (itemNodes != null) {
            for (int i = 0; i < itemNodes.size(); i++) {
                SCRATCHJsonNode item = itemNodes.getNode(i);
                // Null elements are skipped, so the list can be shorter than the array: [a, null,
                // b] gives two items.
                if (item != null) {
                    items.add(new FlyerItemsResponseOverture.Item(
                            item.getNullableString("productId"),
                            item.getNullableString("name"),
                            item.getNullableString("type"),
                            item.getNullableString("webUrl"),
                            item.getInt("page"),
                            (float) item.getDouble("left"),
                            (float) item.getDouble("top"),
                            (float) item.getDouble("right"),
                            (float) item.getDouble("bottom")));
                }
            }
        }
        return new FlyerItemsResponseOverture(items);
    }
}
