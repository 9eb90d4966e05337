/*
 * Gives a RecipeIngredientView its ShoppingListController, looked up in the Itch scope by type
 * with empty qualifiers. Unlike the activity injectors in this package, it runs no parent-class
 * injector.
 */
package com.pelranex.recipe;

import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.pelranex.controller.ShoppingListController;

public final class RecipeIngredientView_ItchInjector extends ItchInjector<RecipeIngredientView> {
  public RecipeIngredientView_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(RecipeIngredientView target) {
    target.shoppingListController = scope.get(ItchType.of(ShoppingListController.class), ItchQualifierValues.empty());
  }
}
