/*
 * Converts subscriptions between JSON nodes and SubscriptionImpl objects, one at a time through
 * the instance methods or as a top-level array through ListMapper. Reading goes through toObject,
 * which hands the nested "propertyBag" object to PropertyBagMapper; that mapper in turn hands the
 * bag's "id" object to IntegerAttributeMapper. Writing runs the same chain in reverse through
 * fromObject. Apart from the target node of the two-argument fromObject, a null input gives null
 * rather than an empty value, so an absent nested object stays absent. Lists that are read back
 * are unmodifiable.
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
 * Maps {@link Subscription} and its property bag to and from JSON; keys are the accessor names.
 * The bag's id is an {@link IntegerAttribute} object.
 */
@SuppressWarnings({"all", "RedundantSuppression"})
public class SubscriptionMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<Subscription> {

    @Override
    public Subscription mapObject(SCRATCHJsonRootNode rootNode) {
        return toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(Subscription object) {
        return fromObject(object).toString();
    }

    /**
     * Same mapping, applied to a top-level JSON array of subscriptions.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<Subscription>> {
        @Override
        public List<Subscription> mapObject(SCRATCHJsonRootNode rootNode) {
            return SubscriptionMapper.toList(rootNode.getArray());
        }

        @Override
        public String objectToString(List<Subscription> object) {
            return SubscriptionMapper.fromList(object).toString();
        }
    }

    public static Subscription toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }
        SubscriptionImpl subscription = new SubscriptionImpl();
        subscription.setId(node.getNullableString("id"));
        subscription.setName(node.getNullableString("name"));
        // The sequence number is a primitive, so it is read with getInt rather than a nullable
        // getter and has no null form.
        subscription.setSequenceNumber(node.getInt("sequenceNumber"));
        subscription.setEntityTypeName(node.getNullableString("entityTypeName"));
        // A missing "propertyBag" object gives a null bag, because PropertyBagMapper.toObject
        // returns null for a null node.
        subscription.setPropertyBag(PropertyBagMapper.toObject(node.getJsonNode("propertyBag")));
        subscription.setUserId(node.getNullableString("userId"));
        return subscription;
    }

    public static List<Subscription> toList(SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }
        List<Subscription> result = new ArrayList<Subscription>();
        // Every index adds one entry, even when toObject returns null for a missing element, so
        // the list's size always equals the array's.
        for (int i = 0; i < array.size(); i++) {
            result.add(SubscriptionMapper.toObject(array.getNode(i)));
        }
        // The backing list is reachable only through this wrapper, so callers cannot add or remove
        // entries.
        return Collections.unmodifiableList(result);
    }

    public static SCRATCHJsonNode fromObject(Subscription subscription) {
        // Each call gets a fresh node from the configured JSON factory, so results never share a
        // node.
        return SubscriptionMapper.fromObject(subscription, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(Subscription subscription, SCRATCHMutableJsonNode node) {
        // The target node is checked before the null test on subscription, so a null node is
        // caught even when there is nothing to write.
        Validate.notNull(node);
        if (subscription == null) {
            return null;
        }
        node.setString("id", subscription.id());
        node.setString("name", subscription.name());
        node.setInt("sequenceNumber", subscription.sequenceNumber());
        node.setString("entityTypeName", subscription.entityTypeName());
        // When the subscription has no bag, PropertyBagMapper returns null and that null is what
        // gets passed to setJsonNode.
        node.setJsonNode("propertyBag", PropertyBagMapper.fromObject(subscription.propertyBag()));
        node.setString("userId", subscription.userId());
        return node;
    }

    public static SCRATCHJsonArray fromList(List<Subscription> list) {
        if (list == null) {
            return null;
        }
        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (Subscription subscription : list) {
            // Goes through the one-argument fromObject, so each element gets its own new node, and
            // a null element passes null to addNode.
            array.addNode(SubscriptionMapper.fromObject(subscription));
        }
        return array;
    }

    @SuppressWarnings({"all", "RedundantSuppression"})
    public static class PropertyBagMapper {

        public static Subscription.PropertyBag toObject(SCRATCHJsonNode node) {
            if (node == null) {
                return null;
            }
            SubscriptionImpl.PropertyBagImpl propertyBag = new SubscriptionImpl.PropertyBagImpl();
            propertyBag.setUsername(node.getNullableString("username"));
            propertyBag.setSubscriptions(node.getNullableString("subscriptions"));
            // The bag's "id" is a nested JSON object handled by IntegerAttributeMapper, not a
            // plain number.
            propertyBag.setId(IntegerAttributeMapper.toObject(node.getJsonNode("id")));
            return propertyBag;
        }

        public static SCRATCHJsonNode fromObject(Subscription.PropertyBag propertyBag) {
            if (propertyBag == null) {
                return null;
            }
            // The bag always gets its own new node, which the caller then attaches under
            // "propertyBag".
            SCRATCHMutableJsonNode node = SCRATCHConfiguration.jsonFactory().newMutableJsonNode();
            node.setString("username", propertyBag.username());
            node.setString("subscriptions", propertyBag.subscriptions());
            node.setJsonNode("id", IntegerAttributeMapper.fromObject(propertyBag.id()));
            return node;
        }
    }
}
