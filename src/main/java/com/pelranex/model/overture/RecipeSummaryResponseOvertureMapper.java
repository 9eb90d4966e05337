/*
 * Reads {"recipes": [...]} into a RecipeSummaryResponseOverture by passing each element to
 * RecipeOvertureMapper.toObject. toRecipes has package access, so other mappers in this package
 * can call it too. Serialization throws UnsupportedOperationException.
 */
package com.pelranex.model.overture;

import com.mirego.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.mirego.scratch.core.json.SCRATCHJsonArray;
import com.mirego.scratch.core.json.SCRATCHJsonNode;
import com.mirego.scratch.core.json.SCRATCHJsonRootNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper for {@link RecipeSummaryResponseOverture}: {"recipes": [...]}, each item read by
 * {@link RecipeOvertureMapper}; an absent array reads as an empty list.
 */
public class RecipeSummaryResponseOvertureMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<RecipeSummaryResponseOverture> {

    @Override
    public RecipeSummaryResponseOverture mapObject(SCRATCHJsonRootNode root) {
        return toObject(root.getObject());
    }

    @Override
    public String objectToString(RecipeSummaryResponseOverture object) {
        throw new UnsupportedOperationException("Recipes are only read");
    }

    public static RecipeSummaryResponseOverture toObject(SCRATCHJsonNode node) {
        // A null node yields null rather than an empty summary.
        if (node == null) {
            return null;
        }
        return new RecipeSummaryResponseOverture(toRecipes(node.getJsonArray("recipes")));
    }

    /**
     * Always returns a non-null list; a missing array gives an empty one.
     */
    static List<RecipeOverture> toRecipes(SCRATCHJsonArray nodes) {
        List<RecipeOverture> recipes = new ArrayList<>();
        if (nodes != null) {
            for (int i = 0; i < nodes.size(); i++) {
                RecipeOverture recipe = RecipeOvertureMapper.toObject(nodes.getNode(i));
                // RecipeOvertureMapper.toObject returns null for a null element, and those entries
                // are dropped, so [r1, null, r2] yields two recipes.
                if (recipe != null) {
                    recipes.add(recipe);
                }
            }
        }
        return recipes;
    }
}
