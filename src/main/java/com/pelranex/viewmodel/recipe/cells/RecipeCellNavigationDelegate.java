package com.pelranex.viewmodel.recipe.cells;

/**
 * Navigation of the recipe cells; the screen showing them implements it.
 */
public interface RecipeCellNavigationDelegate {
}
