/*
 * Converts user models to and from SCRATCH JSON trees, in both directions. Reading goes from
 * mapObject to toObject, which builds an impl, fills originalId, hands the namedProperties node to
 * PropertyBagMapper and then calls applyDefaults. Writing goes from objectToString to fromObject,
 * which creates a mutable node and writes the same keys. ListMapper does the same for arrays
 * through toList and fromList. Every helper is static and keeps no state, and a null model, node
 * or list passed in gives null back.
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

public class CarmaUserMapper
        extends SCRATCHHttpJsonBidirectionalMapperImpl<CarmaUser> {

    @Override
    public CarmaUser mapObject(SCRATCHJsonRootNode rootNode) {
        // Reads the body as a single JSON object; bodies that hold a list of users go through
        // ListMapper, which reads them with getArray.
        return toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(CarmaUser object) {
        // Builds a fresh node through fromObject and returns that node's string form.
        return fromObject(object).toString();
    }

    /**
     * namedProperties gets whatever PropertyBagMapper builds from getJsonNode's result, so a null
     * nested node leaves the bag null.
     */
    public static CarmaUser toObject(SCRATCHJsonNode rootNode) {
        if (rootNode == null) {
            return null;
        }

        final CarmaUserImpl carmaUser = new CarmaUserImpl();
        carmaUser.setOriginalId(rootNode.getNullableString("originalId"));
        carmaUser.setNamedProperties(PropertyBagMapper.toObject(rootNode.getJsonNode("namedProperties")));
        // Called only after both setters have run, so it sees the fully populated object.
        carmaUser.applyDefaults();
        return carmaUser;
    }

    /**
     * A null array gives null rather than an empty list, while an empty array gives an empty list.
     * Elements are mapped in index order, so a 3-element array yields a 3-element list, and a null
     * element node becomes a null entry.
     */
    public static List<CarmaUser> toList(SCRATCHJsonArray rootNode) {
        if (rootNode == null) {
            return null;
        }

        List<CarmaUser> results = new ArrayList<CarmaUser>();

        for (int i = 0; i < rootNode.size(); i++) {
            results.add(toObject(rootNode.getNode(i)));
        }

        // The wrapper stops callers from adding or removing entries in the returned list.
        return Collections.unmodifiableList(results);
	}

    public static SCRATCHJsonNode fromObject(CarmaUser carmaUser) {
        // A new node is created even when carmaUser is null; the overload then returns null and
        // this node is dropped.
        SCRATCHMutableJsonNode rootNode = SCRATCHConfiguration.jsonFactory().newMutableJsonNode();
        return fromObject(carmaUser, rootNode);
    }

    /**
     * Writes the two keys into the supplied node and returns that same node, so a caller can fill
     * a node it already holds.
     */
    public static SCRATCHJsonNode fromObject(CarmaUser carmaUser, SCRATCHMutableJsonNode rootNode) {
        // The target is checked before the model's null test, so this check still runs when
        // carmaUser is null.
        Validate.notNull(rootNode);

        if (carmaUser == null) {
            return null;
        }

        rootNode.setString("originalId", carmaUser.originalId());
        // The nested bag is written as its own node built by PropertyBagMapper; a null bag makes
        // that helper return null.
        rootNode.setJsonNode("namedProperties", PropertyBagMapper.fromObject(carmaUser.namedProperties()));
        return rootNode;
    }

    public static SCRATCHJsonArray fromList(List<CarmaUser> carmaUser) {
        if (carmaUser == null) {
            return null;
        }

        SCRATCHMutableJsonArray rootNode = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();

        // Each user goes through the one-argument fromObject and gets its own fresh node, added in
        // the list's iteration order.
        for (CarmaUser c : carmaUser) {
            rootNode.addNode(fromObject(c));
        }
        return rootNode;
    }

    /**
     * Same mapping pattern for the nested bag, whose five segment flags are read and written as
     * strings, not booleans.
     */
    public static class PropertyBagMapper {

        public static CarmaUser.PropertyBag toObject(SCRATCHJsonNode rootNode) {
            if (rootNode == null) {
                return null;
            }

            final CarmaUserImpl.PropertyBagImpl propertyBag = new CarmaUserImpl.PropertyBagImpl();
            propertyBag.setSegmentFlyersActive(rootNode.getNullableString("segmentFlyersActive"));
            propertyBag.setSegmentRecipesActive(rootNode.getNullableString("segmentRecipesActive"));
            propertyBag.setSegmentOffersActive(rootNode.getNullableString("segmentOffersActive"));
            propertyBag.setSegmentStoreActive(rootNode.getNullableString("segmentStoreActive"));
            propertyBag.setSegmentNewsletterActive(rootNode.getNullableString("segmentNewsletterActive"));
            // Runs after all five setters, matching the order used in the outer toObject.
            propertyBag.applyDefaults();
            return propertyBag;
        }

        /**
         * Same null and ordering rules as the outer toList: null array gives null, and the result
         * cannot be resized.
         */
        public static List<CarmaUser.PropertyBag> toList(SCRATCHJsonArray rootNode) {
            if (rootNode == null) {
                return null;
            }

            List<CarmaUser.PropertyBag> results = new ArrayList<CarmaUser.PropertyBag>();

            for (int i = 0; i < rootNode.size(); i++) {
                results.add(toObject(rootNode.getNode(i)));
            }
            return Collections.unmodifiableList(results);
		}

        public static SCRATCHJsonNode fromObject(CarmaUser.PropertyBag propertyBag) {
            SCRATCHMutableJsonNode rootNode = SCRATCHConfiguration.jsonFactory().newMutableJsonNode();
            return fromObject(propertyBag, rootNode);
        }

        public static SCRATCHJsonNode fromObject(CarmaUser.PropertyBag propertyBag, SCRATCHMutableJsonNode rootNode) {
            Validate.notNull(rootNode);

            if (propertyBag == null) {
                return null;
            }

            rootNode.setString("segmentFlyersActive", propertyBag.segmentFlyersActive());
            rootNode.setString("segmentRecipesActive", propertyBag.segmentRecipesActive());
            rootNode.setString("segmentOffersActive", propertyBag.segmentOffersActive());
            rootNode.setString("segmentStoreActive", propertyBag.segmentStoreActive());
            rootNode.setString("segmentNewsletterActive", propertyBag.segmentNewsletterActive());
            return rootNode;
        }

        /**
         * Each bag gets its own fresh node through the one-argument fromObject.
         */
        public static SCRATCHJsonArray fromList(List<CarmaUser.PropertyBag> propertyBag) {
            if (propertyBag == null) {
                return null;
            }

            SCRATCHMutableJsonArray rootNode = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();

            for (CarmaUser.PropertyBag c : propertyBag) {
                rootNode.addNode(fromObject(c));
            }
            return rootNode;
        }
    }

    /**
     * Maps a body whose root is a JSON array of users, reusing the outer class's static toList and
     * fromList.
     */
    public static class ListMapper
            extends SCRATCHHttpJsonBidirectionalMapperImpl<List<CarmaUser>> {

        @Override
        public List<CarmaUser> mapObject(SCRATCHJsonRootNode rootNode) {
            return toList(rootNode.getArray());
        }

        @Override
        public String objectToString(List<CarmaUser> object) {
            return fromList(object).toString();
        }
    }

}
