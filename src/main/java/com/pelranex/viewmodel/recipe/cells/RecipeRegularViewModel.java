package com.pelranex.viewmodel.recipe.cells;

import com.mirego.scratch.viewmodel.ViewModel;
import com.pelranex.viewmodel.TappableViewModel;

/**
 * A recipe cell of the weekly recipes grid; it can be tapped.
 */
public interface RecipeRegularViewModel extends ViewModel, TappableViewModel {
}
