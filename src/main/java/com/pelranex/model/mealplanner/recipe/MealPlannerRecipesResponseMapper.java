/*
 * Reads meal-planner recipe responses from JSON, handing each element of "recipes" to
 * RecipeOvertureMapper. Writing is not supported: objectToString always throws.
 */
package com.pelranex.model.mealplanner.recipe;

import com.mirego.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.mirego.scratch.core.json.SCRATCHJsonArray;
import com.mirego.scratch.core.json.SCRATCHJsonNode;
import com.mirego.scratch.core.json.SCRATCHJsonRootNode;
import com.pelranex.model.overture.RecipeOverture;
import com.pelranex.model.overture.RecipeOvertureMapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper for {@link MealPlannerRecipesResponse}: {"recipes": [...]}, each item read by
 * {@link RecipeOvertureMapper}; an absent array reads as an empty list.
 */
public class MealPlannerRecipesResponseMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<MealPlannerRecipesResponse> {

    @Override
    public MealPlannerRecipesResponse mapObject(SCRATCHJsonRootNode root) {
        return toObject(root.getObject());
    }

    @Override
    public String objectToString(MealPlannerRecipesResponse object) {
        throw new UnsupportedOperationException("Meal-planner recipes are only read");
    }

    public static MealPlannerRecipesResponse toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }
        // The list starts empty and is only appended to, so a missing "recipes" array gives an
        // empty response rather than null.
        List<RecipeOverture> recipes = new ArrayList<>();
        SCRATCHJsonArray nodes = node.getJsonArray("recipes");
        if (nodes != null) {
            for (int i = 0; i < nodes.size(); i++) {
                RecipeOverture recipe = RecipeOvertureMapper.toObject(nodes.getNode(i));
                // Elements that RecipeOvertureMapper maps to null are dropped, so the list can be
                // shorter than the array: three elements, one of which maps to null, give two
                // recipes.
                if (recipe != null) {
                    recipes.add(recipe);
                }
            }
        }
        return new MealPlannerRecipesResponse(recipes);
    }
}
