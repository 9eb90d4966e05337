package com.pelranex.recipe;

import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;
import com.pelranex.BaseActivity;

public final class RecipeListActivity_ItchInjector extends ItchInjector<RecipeListActivity> {
  public RecipeListActivity_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(RecipeListActivity target) {
    scope.getInjector(BaseActivity.class).inject(target);
  }
}
