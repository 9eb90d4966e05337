package com.pelranex.common.recipes

/**
 * Recipes of the shared module. No member is used yet.
 */
interface RecipeRepository
