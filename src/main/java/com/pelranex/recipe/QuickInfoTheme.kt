package com.pelranex.recipe

import android.content.Context

/**
 * The look of a recipe's quick info for one place in the app; a layout variable of the recipe
 * cells.
 */
class QuickInfoTheme(val context: Context, val quickInfoThemeEnum: QuickInfoThemeEnum)
