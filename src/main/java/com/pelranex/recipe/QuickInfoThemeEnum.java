package com.pelranex.recipe;

/**
 * Where a recipe's quick info (time, servings) is shown, which decides how it looks.
 */
public enum QuickInfoThemeEnum {
    HOME_PAGE
}
