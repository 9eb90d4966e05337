/*
 * Injects a RecipeDetailActivity only by running the scope's BaseRecipeDetailActivity injector on
 * it, and sets no field of its own.
 */
package com.pelranex.recipe;

import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;

public final class RecipeDetailActivity_ItchInjector extends ItchInjector<RecipeDetailActivity> {
  public RecipeDetailActivity_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(RecipeDetailActivity target) {
    scope.getInjector(BaseRecipeDetailActivity.class).inject(target);
  }
}
