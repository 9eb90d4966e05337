/*
 * Reads a JSON object with a "flyers" array into a FlyersResponseOverture, one Flyer per non-null
 * element. mapObject unwraps the root and delegates to the static toObject, which also accepts a
 * nested node. Writing JSON is refused with UnsupportedOperationException.
 */
package com.pelranex.model.overture;

import com.mirego.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.mirego.scratch.core.json.SCRATCHJsonArray;
import com.mirego.scratch.core.json.SCRATCHJsonNode;
import com.mirego.scratch.core.json.SCRATCHJsonRootNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper for {@link FlyersResponseOverture}: {"flyers": [...]}; an absent array reads as an empty
 * list.
 */
public class FlyersResponseOvertureMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<FlyersResponseOverture> {

    @Override
    public FlyersResponseOverture mapObject(SCRATCHJsonRootNode root) {
        return toObject(root.getObject());
    }

    @Override
    public String objectToString(FlyersResponseOverture object) {
        throw new UnsupportedOperationException("Flyers are only read");
    }

    public static FlyersResponseOverture toObject(SCRATCHJsonNode node) {
        // A null node yields null, not an empty response.
        if (node == null) {
            return null;
        }
        List<FlyersResponseOverture.Flyer> flyers = new ArrayList<>();
        // When the array is absent the loop is skipped and the response holds an empty list rather
        // than null.
        SCRATCHJsonArray flyerNodes = node.getJsonArray("flyers");
        if (flyerNodes != null) {
            for (int i = 0; i < flyerNodes.size(); i++) {
                SCRATCHJsonNode flyer = flyerNodes.getNode(i);
                // Null elements are dropped, so a flyer's position in the result may differ from
                // its index in the JSON array.
                if (flyer != null) {
                    flyers.add(new FlyersResponseOverture.Flyer(
                            flyer.getInt("flyerId"),
                            flyer.getNullableString("accessToken"),
                            flyer.getNullableString("rootUrl"),
                            flyer.getNullableString("apiVersion"),
                            flyer.getNullableString("displayName"),
                            flyer.getNullableString("validityPeriod"),
                            flyer.getNullableString("validFrom"),
                            flyer.getNullableString("validTo")));
                }
            }
        }
        return new FlyersResponseOverture(flyers);
    }
}
