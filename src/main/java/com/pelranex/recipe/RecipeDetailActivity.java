package com.pelranex.recipe;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.mirego.scratch.core.route.SCRATCHRoute;
import com.pelranex.R;
import com.pelranex.controller.viewdata.RecipeViewData;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/**
 * Recipe detail screen, opened with the persistable string of a recipe detail route: the recipe's
 * id is the route's second segment and its share link the encoded share_url parameter. The
 * recipe's ingredients are listed under its times.
 */
public class RecipeDetailActivity extends BaseRecipeDetailActivity {

    Toolbar toolbar;

    String route;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SCRATCHRoute recipeRoute = new SCRATCHRoute(route);
        recipeId = recipeRoute.getPathSegments().get(1);
        String encodedShareUrl = recipeRoute.getParam("share_url");
        if (encodedShareUrl != null) {
            shareUrl = URLDecoder.decode(encodedShareUrl, StandardCharsets.UTF_8);
        }
    }

    @Override
    protected void updateUi(RecipeViewData recipe) {
        super.updateUi(recipe);
        ((RecipeIngredientView) findViewById(R.id.recipe_ingredients)).setIngredientGroups(recipe.getIngredientGroups());
    }
}
