/*
 * Injects a recipe detail screen. BaseActivity's injector runs first for the inherited fields,
 * then the recipe, shopping list and analytics controllers are each looked up from the scope by
 * type with empty qualifiers and assigned to their fields directly.
 */
package com.pelranex.recipe;

import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.pelranex.BaseActivity;
import com.pelranex.controller.AnalyticsController;
import com.pelranex.controller.RecipeController;
import com.pelranex.controller.ShoppingListController;

public final class BaseRecipeDetailActivity_ItchInjector extends ItchInjector<BaseRecipeDetailActivity> {
  public BaseRecipeDetailActivity_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(BaseRecipeDetailActivity target) {
    scope.getInjector(BaseActivity.class).inject(target);
    target.recipeController = scope.get(ItchType.of(RecipeController.class), ItchQualifierValues.empty());
    target.shoppingListController = scope.get(ItchType.of(ShoppingListController.class), ItchQualifierValues.empty());
    target.analyticsController = scope.get(ItchType.of(AnalyticsController.class), ItchQualifierValues.empty());
  }
}
