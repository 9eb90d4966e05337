/*
 * Converts category identifiers between JSON nodes and model objects in both directions, one at a
 * time or as arrays. Reading goes through toObject, which fills a fresh instance from the value
 * and level keys and then calls validateNonnull, so a missing value throws. toList applies
 * toObject to each array element. Writing goes through fromObject and fromList, which create new
 * mutable nodes from the configured JSON factory. The outer class and the nested ListMapper
 * connect these static methods to the library's bidirectional mapper base, for single objects and
 * for lists.
 */
package com.pelranex.model.querybuilder;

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

public class CategoryIdentifierMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<CategoryIdentifier> {

    @Override
    public CategoryIdentifier mapObject(SCRATCHJsonRootNode rootNode) {
        return CategoryIdentifierMapper.toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(CategoryIdentifier object) {
        return CategoryIdentifierMapper.fromObject(object).toString();
    }

    public static CategoryIdentifier toObject(SCRATCHJsonNode categoryIdentifierNode) {
        // A null node maps to null instead of throwing.
        if (categoryIdentifierNode == null) {
            return null;
        }
        CategoryIdentifierImpl categoryIdentifier = new CategoryIdentifierImpl();
        categoryIdentifier.setValue(categoryIdentifierNode.getNullableString("value"));
        categoryIdentifier.setLevel(categoryIdentifierNode.getInt("level"));
        // applyDefaults changes nothing, so validation sees exactly the parsed fields.
        categoryIdentifier.applyDefaults();
        return categoryIdentifier.validateNonnull();
    }

    public static List<CategoryIdentifier> toList(SCRATCHJsonArray categoryIdentifiersNode) {
        if (categoryIdentifiersNode == null) {
            return null;
        }
        List<CategoryIdentifier> categoryIdentifiers = new ArrayList<CategoryIdentifier>();
        for (int index = 0; index < categoryIdentifiersNode.size(); index++) {
            categoryIdentifiers.add(CategoryIdentifierMapper.toObject(categoryIdentifiersNode.getNode(index)));
        }
        // The returned list is read-only, so callers that need to edit it must copy it first.
        return Collections.unmodifiableList(categoryIdentifiers);
    }

    public static SCRATCHJsonNode fromObject(CategoryIdentifier categoryIdentifier) {
        SCRATCHMutableJsonNode categoryIdentifierNode = SCRATCHConfiguration.jsonFactory().newMutableJsonNode();
        return CategoryIdentifierMapper.fromObject(categoryIdentifier, categoryIdentifierNode);
    }

    public static SCRATCHJsonNode fromObject(CategoryIdentifier categoryIdentifier, SCRATCHMutableJsonNode categoryIdentifierNode) {
        // The target node must be non-null even when the identifier is null; in that case the node
        // is left untouched and null is returned.
        Validate.notNull(categoryIdentifierNode);
        if (categoryIdentifier == null) {
            return null;
        }
        categoryIdentifierNode.setString("value", categoryIdentifier.value());
        categoryIdentifierNode.setInt("level", categoryIdentifier.level());
        return categoryIdentifierNode;
    }

    public static SCRATCHJsonArray fromList(List<CategoryIdentifier> categoryIdentifiers) {
        if (categoryIdentifiers == null) {
            return null;
        }
        SCRATCHMutableJsonArray categoryIdentifiersNode = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (CategoryIdentifier item : categoryIdentifiers) {
            // Each element is written into its own fresh node, in list order.
            categoryIdentifiersNode.addNode(CategoryIdentifierMapper.fromObject(item));
        }
        return categoryIdentifiersNode;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<CategoryIdentifier>> {

        @Override
        public List<CategoryIdentifier> mapObject(SCRATCHJsonRootNode rootNode) {
            // Reads the root as an array, and a null array gives a null list.
            return CategoryIdentifierMapper.toList(rootNode.getArray());
        }

        @Override
        public String objectToString(List<CategoryIdentifier> object) {
            return CategoryIdentifierMapper.fromList(object).toString();
        }
    }
}
