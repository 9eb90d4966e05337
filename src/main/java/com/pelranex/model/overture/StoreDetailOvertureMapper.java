/*
 * Converts between store JSON objects and StoreDetailOverture. toObject reads the text fields, and
 * also the property bag and location through the nested PropertyBagMapper and LocationMapper.
 * fromObject writes the text fields and property bag but not the location, so a store written and
 * read back has no location. ListMapper reads a top-level JSON array of stores through toObject
 * and refuses to serialize.
 */
package com.pelranex.model.overture;

import com.mirego.scratch.SCRATCHConfiguration;
import com.mirego.scratch.core.Validate;
import com.mirego.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.mirego.scratch.core.json.SCRATCHJsonArray;
import com.mirego.scratch.core.json.SCRATCHJsonNode;
import com.mirego.scratch.core.json.SCRATCHJsonRootNode;
import com.mirego.scratch.core.json.SCRATCHMutableJsonNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper for {@link StoreDetailOverture} model. Only the text fields and the property bag are
 * carried; location, fulfillment and schedules are not part of the JSON read here.
 */
@SuppressWarnings({"all", "RedundantSuppression"})
public class StoreDetailOvertureMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<StoreDetailOverture> {

    @Override
    public StoreDetailOverture mapObject(SCRATCHJsonRootNode root) {
        return StoreDetailOvertureMapper.toObject(root.getObject());
    }

    @Override
    public String objectToString(StoreDetailOverture storeDetailOverture) {
        // Writes into a fresh mutable node on each call, then renders that node as the JSON
        // string.
        return StoreDetailOvertureMapper.fromObject(storeDetailOverture).toString();
    }

    /**
     * A JSON array of stores; reading only (the app sends no list of stores).
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<StoreDetailOverture>> {
        @Override
        public List<StoreDetailOverture> mapObject(SCRATCHJsonRootNode root) {
            // Each element goes through toObject, so a null element becomes a null entry in the
            // list instead of being dropped, unlike the recipe and flyer readers.
            SCRATCHJsonArray array = root.getArray();
            List<StoreDetailOverture> stores = new ArrayList<>();
            for (int i = 0; i < array.size(); i++) {
                stores.add(StoreDetailOvertureMapper.toObject(array.getNode(i)));
            }
            return stores;
        }

        @Override
        public String objectToString(List<StoreDetailOverture> stores) {
            throw new UnsupportedOperationException("The app sends no list of stores");
        }
    }

    public static StoreDetailOverture toObject(SCRATCHJsonNode node) {
        // Null in, null out; ListMapper keeps such nulls in its result.
        if (node == null) {
            return null;
        }
        StoreDetailOvertureImpl store = new StoreDetailOvertureImpl();
        store.setId(node.getNullableString("id"));
        store.setNumber(node.getNullableString("number"));
        store.setName(node.getNullableString("name"));
        store.setEmail(node.getNullableString("email"));
        store.setPhoneNumber(node.getNullableString("phoneNumber"));
        store.setScopeId(node.getNullableString("scopeId"));
        // The nested objects go through their own mappers, each of which returns null when
        // getJsonNode gives null for its key.
        store.setPropertyBag(PropertyBagMapper.toObject(node.getJsonNode("propertyBag")));
        store.setLocation(LocationMapper.toObject(node.getJsonNode("location")));
        return store;
    }

    // Convenience overload that writes into a new mutable node from the library's configured JSON
    // factory.
    public static SCRATCHJsonNode fromObject(StoreDetailOverture storeDetailOverture) {
        return StoreDetailOvertureMapper.fromObject(storeDetailOverture, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(StoreDetailOverture storeDetailOverture, SCRATCHMutableJsonNode node) {
        // The node is validated before the store is checked, so that validation runs even when the
        // store is null.
        Validate.notNull(node);
        if (storeDetailOverture == null) {
            // Returns null rather than the node passed in, so callers cannot assume the node they
            // supplied is the result.
            return null;
        }
        node.setString("id", storeDetailOverture.id());
        node.setString("number", storeDetailOverture.number());
        node.setString("name", storeDetailOverture.name());
        node.setString("email", storeDetailOverture.email());
        node.setString("phoneNumber", storeDetailOverture.phoneNumber());
        node.setString("scopeId", storeDetailOverture.scopeId());
        // Only the property bag is nested. Location, display name and schedules are not written,
        // and a null bag is handed to setJsonNode as null.
        node.setJsonNode("propertyBag", PropertyBagMapper.fromObject(storeDetailOverture.propertyBag()));
        return node;
    }

    @SuppressWarnings({"all", "RedundantSuppression"})
    public static class PropertyBagMapper {

        // Reads only clientNumber into a new PropertyBagImpl.
        public static StoreDetailOverture.PropertyBag toObject(SCRATCHJsonNode node) {
            if (node == null) {
                return null;
            }
            StoreDetailOvertureImpl.PropertyBagImpl propertyBag = new StoreDetailOvertureImpl.PropertyBagImpl();
            propertyBag.setClientNumber(node.getNullableString("clientNumber"));
            return propertyBag;
        }

        public static SCRATCHJsonNode fromObject(StoreDetailOverture.PropertyBag propertyBag) {
            // A null bag writes null, matching the null handling in toObject.
            if (propertyBag == null) {
                return null;
            }
            // Each bag gets its own new node from the configured factory, separate from the
            // store's node.
            SCRATCHMutableJsonNode node = SCRATCHConfiguration.jsonFactory().newMutableJsonNode();
            node.setString("clientNumber", propertyBag.clientNumber());
            return node;
        }
    }

    @SuppressWarnings({"all", "RedundantSuppression"})
    public static class LocationMapper {

        // Assigns the package-access fields of LocationImpl directly, since it has no setters. No
        // matching fromObject exists, so locations are only read.
        public static StoreDetailOverture.Location toObject(SCRATCHJsonNode node) {
            if (node == null) {
                return null;
            }
            StoreDetailOvertureImpl.LocationImpl location = new StoreDetailOvertureImpl.LocationImpl();
            location.address = node.getNullableString("address");
            location.city = node.getNullableString("city");
            location.province = node.getNullableString("province");
            location.postalCode = node.getNullableString("postalCode");
            // The coordinates land in primitive doubles, so a mapped location always holds numeric
            // values for both.
            location.latitude = node.getDouble("latitude");
            location.longitude = node.getDouble("longitude");
            return location;
        }
    }
}
