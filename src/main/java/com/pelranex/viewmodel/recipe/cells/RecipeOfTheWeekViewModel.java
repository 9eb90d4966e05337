package com.pelranex.viewmodel.recipe.cells;

import com.mirego.scratch.viewmodel.ViewModel;
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.pelranex.viewmodel.TappableViewModel;

/**
 * The recipe of the week, a page of the home carousel: it can be tapped, has a see-recipe button,
 * and reports its recipe for impression tracking.
 */
public interface RecipeOfTheWeekViewModel extends ViewModel, TappableViewModel {
    ButtonViewModel getSeeRecipeButton();

    RecipeImpressionData getRecipeImpressionData();
}
