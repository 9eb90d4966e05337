package com.pelranex.recipe;

import androidx.appcompat.widget.Toolbar;

import com.pelranex.BaseActivity;

/**
 * Recipe detail screen, opened with the persistable string of a recipe detail route.
 */
public class RecipeDetailActivity extends BaseActivity {

    Toolbar toolbar;

    String route;
}
