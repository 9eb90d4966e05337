/*
 * Wraps a recipe model so views can read it through the RecipeViewData interface. The constructor
 * keeps only the recipe's detail and computes the servings text once from its portions. Getters
 * backed by that detail return null, or a fresh empty list for the list getters, when the recipe
 * or its detail is null. Several getters return fixed values whatever the recipe holds. Tag and
 * tip lists are rebuilt on every call and drop entries that fail the null-or-empty check.
 */
package com.pelranex.controller.viewdata.impl.pelranex;

import com.mirego.scratch.core.SCRATCHStringUtils;
import com.pelranex.controller.viewdata.IngredientGroupViewData;
import com.pelranex.controller.viewdata.RecipeNutritionalFactsViewData;
import com.pelranex.controller.viewdata.RecipeViewData;
import com.pelranex.model.mealplanner.recipe.PrepTimeCategory;
import com.pelranex.model.pelranex.RecipePelranex;
import com.pelranex.movetoscratch.tuples.SCRATCHPair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

/**
 * @see RecipeViewData
 */
public class RecipeViewDataImplPelranex implements RecipeViewData {
    /**
     * Detail of the recipe given to the constructor, or null when that recipe was null; every
     * detail-backed getter tests it first.
     */
    private final RecipePelranex.Detail recipe;
    /**
     * Computed once at construction, so getPortions does not reparse the portions on each call;
     * null when there is no detail.
     */
    private final String servings;

    public RecipeViewDataImplPelranex(@Nullable final RecipePelranex recipe) {
        this.recipe = recipe != null ? recipe.detail() : null;
        // Tests the stored detail rather than the argument, so a non-null recipe whose detail()
        // returns null also takes the null branch.
        if (this.recipe != null) {
            servings = PelranexRecipeViewDataUtils.parseServingsFromPortions(this.recipe.portions());
        } else {
            servings = null;
        }
    }

    @Nullable
    @Override
    public String getId() {
        return recipe != null ? recipe.id() : null;
    }

    @Override
    public String getTitle() {
        return recipe != null ? recipe.displayName() : null;
    }

    @Override
    public String getPortions() {
        return servings;
    }

    @Override
    public String getPreparationTime() {
        return recipe != null ? recipe.prepTime() : null;
    }

    @Override
    public String getCookTime() {
        return recipe != null ? recipe.cookTime() : null;
    }

    @Override
    public List<PrepTimeCategory> getPrepTimeCategories() {
        return Collections.emptyList();
    }

    @Override
    public String getDifficulty() {
        return null;
    }

    @Override
    public String getImageUrl() {
        return recipe != null ? recipe.imageUrl() : null;
    }

    @Override
    public List<IngredientGroupViewData> getIngredientGroups() {
        // The whole detail becomes one group, so the list has exactly one element when a detail
        // exists; otherwise a new, empty list is returned.
        if (recipe != null) {
            final List<IngredientGroupViewData> ingredientGroups = new ArrayList<>();
            ingredientGroups.add(new IngredientGroupViewDataImplPelranex(recipe));
            return ingredientGroups;
        }
        return new ArrayList<>();
    }

    @Override
    public String getPreparationSteps() {
        return recipe != null ? recipe.preparationSteps() : null;
    }

    @Override
    public List<String> getTags() {
        // A new list on each call, in the source order, with entries rejected by the null-or-empty
        // check left out; stays empty if the detail or its tag list is null.
        List<String> tagList = new ArrayList<>();
        if (recipe != null && recipe.tags() != null) {
            for (String tag: recipe.tags()) {
                if (!SCRATCHStringUtils.isNullOrEmpty(tag)) {
                    tagList.add(tag);
                }
            }
        }
        return tagList;
    }

    @Override
    public List<String> getTips() {
        // Same filtering as getTags, applied to the tips.
        List<String> tipsList = new ArrayList<>();
        if (recipe != null && recipe.tips() != null) {
            for (String tip: recipe.tips()) {
                if (!SCRATCHStringUtils.isNullOrEmpty(tip)) {
                    tipsList.add(tip);
                }
            }
        }
        return tipsList;
    }

    @Override
    public List<String> getProductReferences() {
        return null;
    }

    @Override
    public String getRecipeUrl() {
        return "http://www.grocer.example/en";
    }

    @Nullable
    @Override
    public SCRATCHPair<Boolean, String> getIsInFlyerAndMealProteinUrl() {
        return null;
    }

    @Nullable
    @Override
    public String getTypeOfDish() {
        return null;
    }

    @Override
    public RecipeNutritionalFactsViewData getNutritionalFacts() {
        return null;
    }
}
