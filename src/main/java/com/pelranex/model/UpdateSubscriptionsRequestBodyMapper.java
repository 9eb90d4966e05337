/*
 * Converts UpdateSubscriptionsRequestBody between JSON and UpdateSubscriptionsRequestBodyImpl,
 * field for field under the accessor names. The nested "propertyBag" object goes through
 * PropertyBagMapper. toObject fills the scalar fields and then asks PropertyBagMapper for the bag.
 * fromObject writes the scalar fields and then attaches the bag's own node. Null models, bags and
 * input nodes yield null, so a body without a bag is carried with its bag null rather than an
 * empty one.
 */
package com.pelranex.model;

import com.mirego.scratch.SCRATCHConfiguration;
import com.mirego.scratch.core.Validate;
import com.mirego.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.mirego.scratch.core.json.SCRATCHJsonNode;
import com.mirego.scratch.core.json.SCRATCHJsonRootNode;
import com.mirego.scratch.core.json.SCRATCHMutableJsonNode;

/**
 * Maps {@link UpdateSubscriptionsRequestBody} and its property bag to and from JSON; keys are the
 * accessor names.
 */
@SuppressWarnings({"all", "RedundantSuppression"})
public class UpdateSubscriptionsRequestBodyMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<UpdateSubscriptionsRequestBody> {

    @Override
    public UpdateSubscriptionsRequestBody mapObject(SCRATCHJsonRootNode rootNode) {
        return toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(UpdateSubscriptionsRequestBody object) {
        return fromObject(object).toString();
    }

    public static UpdateSubscriptionsRequestBody toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }
        UpdateSubscriptionsRequestBodyImpl model = new UpdateSubscriptionsRequestBodyImpl();
        model.setName(node.getNullableString("name"));
        // sequenceNumber and isActive are primitives read with getInt and getBoolean, so unlike
        // the string fields they have no null form.
        model.setSequenceNumber(node.getInt("sequenceNumber"));
        model.setIsActive(node.getBoolean("isActive"));
        model.setEntityTypeName(node.getNullableString("entityTypeName"));
        // The "created" and "lastModified" timestamps are kept as raw strings, and no date parsing
        // happens on either path.
        model.setCreated(node.getNullableString("created"));
        model.setLastModified(node.getNullableString("lastModified"));
        model.setEntityId(node.getNullableString("entityId"));
        model.setPropertyBag(PropertyBagMapper.toObject(node.getJsonNode("propertyBag")));
        model.setScopeId(node.getNullableString("scopeId"));
        return model;
    }

    public static SCRATCHJsonNode fromObject(UpdateSubscriptionsRequestBody model) {
        // Builds a fresh node on every call, so bodies written separately never share a node.
        return fromObject(model, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(UpdateSubscriptionsRequestBody model, SCRATCHMutableJsonNode node) {
        // The node is checked before the model's null test, so a null target is caught even for a
        // null model.
        Validate.notNull(node);
        if (model == null) {
            return null;
        }
        node.setString("name", model.name());
        node.setInt("sequenceNumber", model.sequenceNumber());
        // The JSON key is "isActive", matching the accessor name, on both the read and the write
        // side.
        node.setBoolean("isActive", model.isActive());
        node.setString("entityTypeName", model.entityTypeName());
        node.setString("created", model.created());
        node.setString("lastModified", model.lastModified());
        node.setString("entityId", model.entityId());
        // A null bag gives a null from PropertyBagMapper, and that null is passed to setJsonNode.
        node.setJsonNode("propertyBag", PropertyBagMapper.fromObject(model.propertyBag()));
        node.setString("scopeId", model.scopeId());
        return node;
    }

    @SuppressWarnings({"all", "RedundantSuppression"})
    public static class PropertyBagMapper {

        public static UpdateSubscriptionsRequestBody.PropertyBag toObject(SCRATCHJsonNode node) {
            if (node == null) {
                return null;
            }
            UpdateSubscriptionsRequestBodyImpl.PropertyBagImpl propertyBag = new UpdateSubscriptionsRequestBodyImpl.PropertyBagImpl();
            // The bag carries only two nullable strings, and missing keys leave them null.
            propertyBag.setSubscriptions(node.getNullableString("subscriptions"));
            propertyBag.setUsername(node.getNullableString("username"));
            return propertyBag;
        }

        public static SCRATCHJsonNode fromObject(UpdateSubscriptionsRequestBody.PropertyBag propertyBag) {
            if (propertyBag == null) {
                return null;
            }
            // Each bag gets a new node of its own, separate from the body's node that it is then
            // set into.
            SCRATCHMutableJsonNode node = SCRATCHConfiguration.jsonFactory().newMutableJsonNode();
            node.setString("subscriptions", propertyBag.subscriptions());
            node.setString("username", propertyBag.username());
            return node;
        }
    }
}
