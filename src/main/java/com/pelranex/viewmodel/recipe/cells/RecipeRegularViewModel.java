package com.pelranex.viewmodel.recipe.cells;

import com.mirego.scratch.viewmodel.ViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;
import com.pelranex.viewmodel.TappableViewModel;
import com.pelranex.viewmodel.components.imageURI.ImageURIViewModel;

/**
 * A recipe cell of the weekly recipes grid: the recipe's image and title; it can be tapped.
 */
public interface RecipeRegularViewModel extends ViewModel, TappableViewModel {
    LabelViewModel getTitle();

    ImageURIViewModel getImage();
}
