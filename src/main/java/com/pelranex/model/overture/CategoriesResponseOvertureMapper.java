/*
 * Reads and writes the category-level response: a "categories" array of objects with name, icon
 * and count fields, and a "brands" array of name-and-count objects. toObject fills the two lists
 * independently, so a missing array leaves only its own list empty. fromObject builds a fresh node
 * for the response and for every entry, and objectToString prints that node.
 */
package com.pelranex.model.overture;

import com.mirego.scratch.SCRATCHConfiguration;
import com.mirego.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.mirego.scratch.core.json.SCRATCHJsonArray;
import com.mirego.scratch.core.json.SCRATCHJsonNode;
import com.mirego.scratch.core.json.SCRATCHJsonRootNode;
import com.mirego.scratch.core.json.SCRATCHMutableJsonArray;
import com.mirego.scratch.core.json.SCRATCHMutableJsonNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper for {@link CategoriesResponseOverture}: {"categories": [...], "brands": [...]}; an absent
 * array reads as an empty list.
 */
public class CategoriesResponseOvertureMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<CategoriesResponseOverture> {

    @Override
    public CategoriesResponseOverture mapObject(SCRATCHJsonRootNode root) {
        return toObject(root.getObject());
    }

    @Override
    public String objectToString(CategoriesResponseOverture object) {
        return fromObject(object).toString();
    }

    public static CategoriesResponseOverture toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }
        // The list starts empty and is only appended to, so an absent "categories" array gives an
        // empty list, never null.
        List<CategoriesResponseOverture.Category> categories = new ArrayList<>();
        SCRATCHJsonArray categoryNodes = node.getJsonArray("categories");
        if (categoryNodes != null) {
            for (int i = 0; i < categoryNodes.size(); i++) {
                SCRATCHJsonNode category = categoryNodes.getNode(i);
                // Null elements are skipped, so the list can be shorter than the array: an object,
                // a null and an object give two categories.
                if (category != null) {
                    // Arguments follow the Category constructor's order; the count and the display
                    // flag come through non-nullable getters, unlike the three strings.
                    categories.add(new CategoriesResponseOverture.Category(
                            category.getNullableString("internalName"),
                            category.getNullableString("displayName"),
                            category.getNullableString("iconIdentifier"),
                            category.getInt("productCount"),
                            category.getBoolean("displayProductCount")));
                }
            }
        }
        List<CategoriesResponseOverture.Brand> brands = new ArrayList<>();
        SCRATCHJsonArray brandNodes = node.getJsonArray("brands");
        if (brandNodes != null) {
            for (int i = 0; i < brandNodes.size(); i++) {
                SCRATCHJsonNode brand = brandNodes.getNode(i);
                // Null brand elements are skipped the same way, and an absent array leaves the
                // brand list empty.
                if (brand != null) {
                    brands.add(new CategoriesResponseOverture.Brand(brand.getNullableString("brandName"), brand.getInt("productCount")));
                }
            }
        }
        return new CategoriesResponseOverture(categories, brands);
    }

    public static SCRATCHJsonNode fromObject(CategoriesResponseOverture response) {
        if (response == null) {
            return null;
        }
        SCRATCHMutableJsonNode node = SCRATCHConfiguration.jsonFactory().newMutableJsonNode();
        SCRATCHMutableJsonArray categories = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        // Iterates both lists directly, so both must be non-null; toObject always supplies
        // non-null lists.
        for (CategoriesResponseOverture.Category category : response.categories()) {
            SCRATCHMutableJsonNode categoryNode = SCRATCHConfiguration.jsonFactory().newMutableJsonNode();
            categoryNode.setString("internalName", category.internalName());
            categoryNode.setString("displayName", category.displayName());
            categoryNode.setString("iconIdentifier", category.iconIdentifier());
            categoryNode.setInt("productCount", category.productCount());
            categoryNode.setBoolean("displayProductCount", category.displayProductCount());
            categories.addNode(categoryNode);
        }
        // Both arrays are always written, and they are empty when the lists are empty.
        node.setJsonArray("categories", categories);
        SCRATCHMutableJsonArray brands = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (CategoriesResponseOverture.Brand brand : response.brands()) {
            SCRATCHMutableJsonNode brandNode = SCRATCHConfiguration.jsonFactory().newMutableJsonNode();
            brandNode.setString("brandName", brand.brandName());
            brandNode.setInt("productCount", brand.productCount());
            brands.addNode(brandNode);
        }
        node.setJsonArray("brands", brands);
        return node;
    }
}
