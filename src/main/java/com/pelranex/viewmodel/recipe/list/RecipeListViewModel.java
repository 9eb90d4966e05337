package com.pelranex.viewmodel.recipe.list;

import com.mirego.scratch.viewmodel.ViewModel;

/**
 * The view model of the screen that AppRoute names for this route.
 */
public interface RecipeListViewModel extends ViewModel {
}
