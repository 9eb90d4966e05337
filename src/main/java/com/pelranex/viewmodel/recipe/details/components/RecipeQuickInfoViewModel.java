package com.pelranex.viewmodel.recipe.details.components;

import com.mirego.scratch.viewmodel.components.image.ImageViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;
import com.pelranex.viewmodel.ObservableViewModel;

/**
 * One of a recipe's quick facts: an icon beside a quantity, such as a time or a number of
 * servings.
 */
public interface RecipeQuickInfoViewModel extends ObservableViewModel {
    ImageViewModel getIcon();

    LabelViewModel getQuantity();
}
