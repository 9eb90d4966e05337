/*
 * Holds one recipe as final references. Its text fields cover the header, timing and steps,
 * followed by ingredient groups, tips, tags, product references and optional nutrition facts.
 * IngredientGroup, Ingredient and NutritionalFacts are plain holders that RecipeOvertureMapper
 * builds alongside the recipe. Lists are stored as passed, not copied, so their contents follow
 * whatever the builder does with them.
 */
package com.pelranex.model.overture;

import java.util.List;

import javax.annotation.Nullable;

/**
 * A recipe as the commerce API returns it. The list routes send the light form (no ingredient
 * groups, steps, tips or nutritional facts); the detail route sends every field.
 */
public final class RecipeOverture {
    /**
     * Each text field may be null, since the mapper reads every one with getNullableString.
     */
    private final String id;
    private final String displayName;
    private final String imageUrl;
    private final String recipeUrl;
    /**
     * Times and portions are display strings, not numbers, so nothing here adds, compares or
     * converts them.
     */
    private final String prepTime;
    private final String cookTime;
    private final String portions;
    private final String difficulty;
    /**
     * The preparation steps are kept as one string rather than a list of steps.
     */
    private final String preparationSteps;
    private final String typeOfDish;
    /**
     * Even for the light form, the mapper hands over an empty list here rather than null. It does
     * the same for tips, tags and product references.
     */
    private final List<IngredientGroup> ingredientGroups;
    private final List<String> tips;
    private final List<String> tags;
    /**
     * Product references are plain strings; nothing in this class resolves them to products.
     */
    private final List<String> productReferences;
    /**
     * The mapper leaves this null when the JSON has no nutritionalFacts object, so callers must
     * check it before reading values.
     */
    private final NutritionalFacts nutritionalFacts;

    /**
     * Takes fifteen values in field order. Neighbouring arguments of the same type, such as
     * prepTime and cookTime, can be swapped without a compile error, so keep call sites aligned
     * with this order.
     */
    public RecipeOverture(String id, String displayName, String imageUrl, String recipeUrl, String prepTime, String cookTime,
                          String portions, String difficulty, String preparationSteps, String typeOfDish,
                          List<IngredientGroup> ingredientGroups, List<String> tips, List<String> tags,
                          List<String> productReferences, @Nullable NutritionalFacts nutritionalFacts) {
        this.id = id;
        this.displayName = displayName;
        this.imageUrl = imageUrl;
        this.recipeUrl = recipeUrl;
        this.prepTime = prepTime;
        this.cookTime = cookTime;
        this.portions = portions;
        this.difficulty = difficulty;
        this.preparationSteps = preparationSteps;
        this.typeOfDish = typeOfDish;
        this.ingredientGroups = ingredientGroups;
        this.tips = tips;
        this.tags = tags;
        this.productReferences = productReferences;
        this.nutritionalFacts = nutritionalFacts;
    }

    public String id() {
        return id;
    }

    public String displayName() {
        return displayName;
    }

    public String imageUrl() {
        return imageUrl;
    }

    public String recipeUrl() {
        return recipeUrl;
    }

    public String prepTime() {
        return prepTime;
    }

    public String cookTime() {
        return cookTime;
    }

    public String portions() {
        return portions;
    }

    public String difficulty() {
        return difficulty;
    }

    public String preparationSteps() {
        return preparationSteps;
    }

    public String typeOfDish() {
        return typeOfDish;
    }

    public List<IngredientGroup> ingredientGroups() {
        return ingredientGroups;
    }

    public List<String> tips() {
        return tips;
    }

    public List<String> tags() {
        return tags;
    }

    public List<String> productReferences() {
        return productReferences;
    }

    @Nullable
    public NutritionalFacts nutritionalFacts() {
        return nutritionalFacts;
    }

    /**
     * A titled section of a recipe. The mapper may pass a null title, but it always passes a
     * non-null ingredient list.
     */
    public static final class IngredientGroup {
        private final String title;
        private final List<Ingredient> ingredients;

        public IngredientGroup(String title, List<Ingredient> ingredients) {
            this.title = title;
            this.ingredients = ingredients;
        }

        public String title() {
            return title;
        }

        public List<Ingredient> ingredients() {
            return ingredients;
        }
    }

    /**
     * One ingredient line, built from a single JSON object whose keys match these field names.
     */
    public static final class Ingredient {
        private final String ingredientId;
        private final String description;
        private final String keywords;
        private final String upc;
        /**
         * Stored as a double, so fractional quantities such as 0.5 are kept as read by getDouble.
         */
        private final double upcQuantity;
        private final String imageUrl;
        /**
         * A primitive boolean with no null state, filled from getBoolean on the ingredient object.
         */
        private final boolean isInFlyer;
        private final String ingredientType;

        /**
         * Eight values in field order; the five String parameters can be reordered by mistake
         * without a compile error.
         */
        public Ingredient(String ingredientId, String description, String keywords, String upc, double upcQuantity,
                          String imageUrl, boolean isInFlyer, String ingredientType) {
            this.ingredientId = ingredientId;
            this.description = description;
            this.keywords = keywords;
            this.upc = upc;
            this.upcQuantity = upcQuantity;
            this.imageUrl = imageUrl;
            this.isInFlyer = isInFlyer;
            this.ingredientType = ingredientType;
        }

        public String ingredientId() {
            return ingredientId;
        }

        public String description() {
            return description;
        }

        public String keywords() {
            return keywords;
        }

        public String upc() {
            return upc;
        }

        public double upcQuantity() {
            return upcQuantity;
        }

        public String imageUrl() {
            return imageUrl;
        }

        public boolean isInFlyer() {
            return isInFlyer;
        }

        /**
         * The name of an {@link com.pelranex.model.mealplanner.recipe.IngredientType}, or null.
         */
        public String ingredientType() {
            return ingredientType;
        }
    }

    /**
     * Values per portion, as display text (e.g. "350 kcal").
     */
    public static final class NutritionalFacts {
        /**
         * All four hold text exactly as the API sends it, with any unit inside the string. Nothing
         * here parses or sums them across portions.
         */
        private final String calories;
        private final String fat;
        private final String carbohydrates;
        private final String protein;

        public NutritionalFacts(String calories, String fat, String carbohydrates, String protein) {
            this.calories = calories;
            this.fat = fat;
            this.carbohydrates = carbohydrates;
            this.protein = protein;
        }

        public String calories() {
            return calories;
        }

        public String fat() {
            return fat;
        }

        public String carbohydrates() {
            return carbohydrates;
        }

        public String protein() {
            return protein;
        }
    }
}
