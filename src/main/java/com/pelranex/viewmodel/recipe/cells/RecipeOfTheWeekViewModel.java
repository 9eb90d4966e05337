package com.pelranex.viewmodel.recipe.cells;

import com.mirego.scratch.viewmodel.ViewModel;
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;
import com.pelranex.viewmodel.TappableViewModel;
import com.pelranex.viewmodel.components.imageURI.ImageURIViewModel;

/**
 * The recipe of the week, a page of the home carousel: it can be tapped, has a see-recipe button,
 * and reports its recipe for impression tracking.
 */
public interface RecipeOfTheWeekViewModel extends ViewModel, TappableViewModel {
    ButtonViewModel getSeeRecipeButton();

    LabelViewModel getTitle();

    ImageURIViewModel getImage();

    RecipeImpressionData getRecipeImpressionData();
}
