package com.pelranex.recipe;

import com.pelranex.BaseActivity;

/**
 * Recipe list screen, opened without extras.
 */
public class RecipeListActivity extends BaseActivity {
}
