/*
 * Reads a recipe JSON object into a RecipeOverture, for both the light list form and the full
 * detail form. toObject builds ingredient groups through toIngredients, tips, tags and product
 * references through toStrings, and the nutrition facts inline.
 * RecipeSummaryResponseOvertureMapper calls toObject for each list element. Every list it produces
 * is non-null, and writing JSON is refused.
 */
package com.pelranex.model.overture;

import com.mirego.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.mirego.scratch.core.json.SCRATCHJsonArray;
import com.mirego.scratch.core.json.SCRATCHJsonNode;
import com.mirego.scratch.core.json.SCRATCHJsonRootNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper for {@link RecipeOverture}. Absent arrays read as empty lists, absent nutritional facts
 * as null.
 */
public class RecipeOvertureMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<RecipeOverture> {

    @Override
    public RecipeOverture mapObject(SCRATCHJsonRootNode root) {
        return toObject(root.getObject());
    }

    @Override
    public String objectToString(RecipeOverture object) {
        throw new UnsupportedOperationException("Recipes are only read");
    }

    public static RecipeOverture toObject(SCRATCHJsonNode node) {
        // Null in, null out: RecipeSummaryResponseOvertureMapper.toRecipes relies on this to drop
        // null array entries.
        if (node == null) {
            return null;
        }
        List<RecipeOverture.IngredientGroup> groups = new ArrayList<>();
        SCRATCHJsonArray groupNodes = node.getJsonArray("ingredientGroups");
        // Light-form recipes carry no groups array, so they end up with an empty group list.
        if (groupNodes != null) {
            for (int i = 0; i < groupNodes.size(); i++) {
                SCRATCHJsonNode group = groupNodes.getNode(i);
                // Null groups are skipped. A group with no ingredients array still gets an empty
                // list from toIngredients.
                if (group != null) {
                    groups.add(new RecipeOverture.IngredientGroup(group.getNullableString("title"), toIngredients(group.getJsonArray("ingredients"))));
                }
            }
        }
        // Only the presence of this object decides the outcome: an empty facts object still yields
        // a NutritionalFacts instance, not null.
        SCRATCHJsonNode facts = node.getJsonNode("nutritionalFacts");
        return new RecipeOverture(
                node.getNullableString("id"),
                node.getNullableString("displayName"),
                node.getNullableString("imageUrl"),
                node.getNullableString("recipeUrl"),
                node.getNullableString("prepTime"),
                node.getNullableString("cookTime"),
                node.getNullableString("portions"),
                node.getNullableString("difficulty"),
                node.getNullableString("preparationSteps"),
                node.getNullableString("typeOfDish"),
                groups,
                toStrings(node.getJsonArray("tips")),
                toStrings(node.getJsonArray("tags")),
                toStrings(node.getJsonArray("productReferences")),
                facts == null ? null : new RecipeOverture.NutritionalFacts(
                        facts.getNullableString("calories"),
                        facts.getNullableString("fat"),
                        facts.getNullableString("carbohydrates"),
                        facts.getNullableString("protein")));
    }

    /**
     * Returns an empty list for a null array, and skips null elements, so its result is never
     * null.
     */
    private static List<RecipeOverture.Ingredient> toIngredients(SCRATCHJsonArray nodes) {
        List<RecipeOverture.Ingredient> ingredients = new ArrayList<>();
        if (nodes != null) {
            for (int i = 0; i < nodes.size(); i++) {
                SCRATCHJsonNode ingredient = nodes.getNode(i);
                if (ingredient != null) {
                    ingredients.add(new RecipeOverture.Ingredient(
                            ingredient.getNullableString("ingredientId"),
                            ingredient.getNullableString("description"),
                            ingredient.getNullableString("keywords"),
                            ingredient.getNullableString("upc"),
                            ingredient.getDouble("upcQuantity"),
                            ingredient.getNullableString("imageUrl"),
                            ingredient.getBoolean("isInFlyer"),
                            ingredient.getNullableString("ingredientType")));
                }
            }
        }
        return ingredients;
    }

    /**
     * A null array gives an empty list. Elements are read by index with getString and added in
     * array order, with no filtering.
     */
    private static List<String> toStrings(SCRATCHJsonArray nodes) {
        List<String> values = new ArrayList<>();
        if (nodes != null) {
            for (int i = 0; i < nodes.size(); i++) {
                values.add(nodes.getString(i));
            }
        }
        return values;
    }
}
