/*
 * Adapts a commerce API recipe to RecipeViewData. Simple values pass through as the recipe holds
 * them, so they may be null. The ingredient groups, tips and tags are rebuilt as new lists on
 * every call, and null entries or blank strings turn into empty lists or are dropped. Ingredients
 * are copied into small value objects, while the nutritional facts are only wrapped. The
 * preparation-time categories and the flyer protein have no source here, so they read as empty or
 * null.
 */
package com.pelranex.controller.viewdata.impl.overture;

import com.mirego.scratch.core.SCRATCHStringUtils;
import com.pelranex.controller.viewdata.IngredientGroupViewData;
import com.pelranex.controller.viewdata.IngredientViewData;
import com.pelranex.controller.viewdata.RecipeNutritionalFactsViewData;
import com.pelranex.controller.viewdata.RecipeViewData;
import com.pelranex.model.mealplanner.recipe.IngredientType;
import com.pelranex.model.mealplanner.recipe.PrepTimeCategory;
import com.pelranex.model.overture.RecipeOverture;
import com.pelranex.movetoscratch.tuples.SCRATCHPair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * {@link RecipeViewData} over a recipe of the commerce API, light (list routes) or full (detail).
 * Lists are never null: what the recipe lacks reads as an empty list.
 */
public class RecipeViewDataImplOverture implements RecipeViewData {

    /**
     * Every getter reads from this recipe, so a value never goes stale, but each list getter does
     * new work on every call.
     */
    private final RecipeOverture recipe;

    public RecipeViewDataImplOverture(final RecipeOverture recipe) {
        this.recipe = recipe;
    }

    @Nullable
    @Override
    public String getId() {
        return recipe.id();
    }

    @Nullable
    @Override
    public String getTitle() {
        return recipe.displayName();
    }

    @Nullable
    @Override
    public String getImageUrl() {
        return recipe.imageUrl();
    }

    @Nullable
    @Override
    public String getRecipeUrl() {
        return recipe.recipeUrl();
    }

    @Nullable
    @Override
    public String getPreparationTime() {
        return recipe.prepTime();
    }

    @Nullable
    @Override
    public String getCookTime() {
        return recipe.cookTime();
    }

    @Nullable
    @Override
    public String getPortions() {
        return recipe.portions();
    }

    @Override
    public String getDifficulty() {
        // Passed through without a null check, unlike the getters marked as nullable.
        return recipe.difficulty();
    }

    @Override
    public String getPreparationSteps() {
        return recipe.preparationSteps();
    }

    @Override
    public List<IngredientGroupViewData> getIngredientGroups() {
        // Builds a new list on each call. A null group list gives an empty list, and each group
        // copies its ingredients when it is wrapped.
        List<IngredientGroupViewData> groups = new ArrayList<>();
        if (recipe.ingredientGroups() != null) {
            for (RecipeOverture.IngredientGroup group : recipe.ingredientGroups()) {
                groups.add(new IngredientGroupViewDataImpl(group));
            }
        }
        return groups;
    }

    @Override
    public List<String> getTips() {
        // Tips and tags keep their order; only blank entries are removed.
        return withoutBlanks(recipe.tips());
    }

    @Override
    public List<String> getTags() {
        return withoutBlanks(recipe.tags());
    }

    @Override
    public List<PrepTimeCategory> getPrepTimeCategories() {
        // The API sends no preparation-time bracket.
        return Collections.emptyList();
    }

    @Nullable
    @Override
    public RecipeNutritionalFactsViewData getNutritionalFacts() {
        // Creates a new wrapper on each call, and gives null when the recipe has no facts.
        return recipe.nutritionalFacts() != null ? new NutritionalFactsViewDataImpl(recipe.nutritionalFacts()) : null;
    }

    @Override
    public List<String> getProductReferences() {
        // The recipe's own list is returned as it is, not copied.
        return recipe.productReferences() != null ? recipe.productReferences() : Collections.emptyList();
    }

    @Nullable
    @Override
    public SCRATCHPair<Boolean, String> getIsInFlyerAndMealProteinUrl() {
        // The API sends no meal protein.
        return null;
    }

    @Nullable
    @Override
    public String getTypeOfDish() {
        return recipe.typeOfDish();
    }

    /**
     * Keeps order and drops the values that SCRATCHStringUtils.isNullOrEmpty reports. For example,
     * ["a", "", null, "b"] gives ["a", "b"], and a null list gives an empty one.
     */
    private static List<String> withoutBlanks(@Nullable final List<String> values) {
        List<String> result = new ArrayList<>();
        if (values != null) {
            for (String value : values) {
                if (!SCRATCHStringUtils.isNullOrEmpty(value)) {
                    result.add(value);
                }
            }
        }
        return result;
    }

    /**
     * Reads the title and wraps the ingredients once, at construction, so later calls return the
     * same list.
     */
    private static final class IngredientGroupViewDataImpl implements IngredientGroupViewData {
        private final String title;
        /**
         * Stays empty when the group has no ingredients.
         */
        private final List<IngredientViewData> ingredients = new ArrayList<>();

        IngredientGroupViewDataImpl(final RecipeOverture.IngredientGroup group) {
            this.title = group.title();
            if (group.ingredients() != null) {
                for (RecipeOverture.Ingredient ingredient : group.ingredients()) {
                    ingredients.add(new IngredientViewDataImpl(ingredient));
                }
            }
        }

        @Override
        public List<IngredientViewData> getIngredients() {
            return ingredients;
        }

        @Override
        public String getTitle() {
            return title;
        }
    }

    /**
     * Copies the values so that it stays serializable.
     */
    private static final class IngredientViewDataImpl implements IngredientViewData {
        private final String ingredientId;
        private final String description;
        private final String keywords;
        private final String upc;
        /**
         * A primitive double, so getUpcQuantity can box it and never return null.
         */
        private final double upcQuantity;
        private final String imageUrl;
        /**
         * Also primitive; getIsInFlyer boxes it to a non-null Boolean.
         */
        private final boolean isInFlyer;
        private final IngredientType ingredientType;

        /**
         * Only the exact, case-sensitive name "COMMON_PANTRY_ITEM" maps to the pantry type.
         * "common_pantry_item" or null give RECIPE_INGREDIENT, and calling equals on the enum name
         * keeps a null input from throwing.
         */
        IngredientViewDataImpl(final RecipeOverture.Ingredient ingredient) {
            this.ingredientId = ingredient.ingredientId();
            this.description = ingredient.description();
            this.keywords = ingredient.keywords();
            this.upc = ingredient.upc();
            this.upcQuantity = ingredient.upcQuantity();
            this.imageUrl = ingredient.imageUrl();
            this.isInFlyer = ingredient.isInFlyer();
            // A type the app does not know reads as a plain recipe ingredient.
            this.ingredientType = IngredientType.COMMON_PANTRY_ITEM.name().equals(ingredient.ingredientType())
                    ? IngredientType.COMMON_PANTRY_ITEM
                    : IngredientType.RECIPE_INGREDIENT;
        }

        @Nullable
        @Override
        public String getUpc() {
            return upc;
        }

        @Nonnull
        @Override
        public Double getUpcQuantity() {
            return upcQuantity;
        }

        @Override
        public String getDescription() {
            return description;
        }

        @Override
        public String getKeywords() {
            return keywords;
        }

        @Nullable
        @Override
        public String getImageUrl() {
            return imageUrl;
        }

        @Override
        public Boolean getIsInFlyer() {
            return isInFlyer;
        }

        @Override
        public IngredientType getIngredientType() {
            return ingredientType;
        }

        @Nullable
        @Override
        public String getIngredientId() {
            return ingredientId;
        }
    }

    /**
     * The interface reads no member yet; it carries the recipe's facts for the detail screen.
     */
    private static final class NutritionalFactsViewDataImpl implements RecipeNutritionalFactsViewData {
        /**
         * Held for the detail screen; nothing in this class reads it.
         */
        private final RecipeOverture.NutritionalFacts nutritionalFacts;

        NutritionalFactsViewDataImpl(final RecipeOverture.NutritionalFacts nutritionalFacts) {
            this.nutritionalFacts = nutritionalFacts;
        }
    }
}
