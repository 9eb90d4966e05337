/*
 * Fills a RecipeListActivity's dependencies. The BaseActivity injector sets the inherited fields
 * first, then the RecipeController and the ViewModelComponentFactory are each looked up in the
 * scope by type with empty qualifiers.
 */
package com.pelranex.recipe;

import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.mirego.scratch.viewmodel.factory.ViewModelComponentFactory;
import com.pelranex.BaseActivity;
import com.pelranex.controller.RecipeController;

public final class RecipeListActivity_ItchInjector extends ItchInjector<RecipeListActivity> {
  public RecipeListActivity_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(RecipeListActivity target) {
    // Base fields are set first here, the reverse of ScanActivity_ItchInjector's order.
    scope.getInjector(BaseActivity.class).inject(target);
    target.recipeController = scope.get(ItchType.of(RecipeController.class), ItchQualifierValues.empty());
    target.componentFactory = scope.get(ItchType.of(ViewModelComponentFactory.class), ItchQualifierValues.empty());
  }
}
