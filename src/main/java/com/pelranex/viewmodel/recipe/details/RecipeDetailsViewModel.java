package com.pelranex.viewmodel.recipe.details;

import com.mirego.scratch.viewmodel.ViewModel;

/**
 * The view model of the screen that AppRoute names for this route.
 */
public interface RecipeDetailsViewModel extends ViewModel {
}
