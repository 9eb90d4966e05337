/*
 * Presents a Pelranex recipe's ingredients as a single untitled group, wrapping them again on each
 * call.
 */
package com.pelranex.controller.viewdata.impl.pelranex;

import com.pelranex.controller.viewdata.IngredientGroupViewData;
import com.pelranex.controller.viewdata.IngredientViewData;
import com.pelranex.model.pelranex.RecipePelranex;

import java.util.ArrayList;
import java.util.List;

/**
 * The one ingredient group of a Pelranex recipe: all its ingredients, with no group title.
 */
public class IngredientGroupViewDataImplPelranex implements IngredientGroupViewData {

    private final RecipePelranex.Detail recipe;

    public IngredientGroupViewDataImplPelranex(RecipePelranex.Detail recipe) {
        this.recipe = recipe;
    }

    @Override
    public List<IngredientViewData> getIngredients() {
        // Builds a new list of new wrappers on each call. A null ingredient list gives an empty
        // group.
        List<IngredientViewData> ingredients = new ArrayList<>();
        if (recipe.ingredients() != null) {
            for (RecipePelranex.Ingredient ingredient : recipe.ingredients()) {
                ingredients.add(new IngredientViewDataImplPelranex(ingredient));
            }
        }
        return ingredients;
    }

    @Override
    public String getTitle() {
        // Always null, because this source has no group titles.
        return null;
    }
}
