/*
 * Supplies a SearchWithFiltersFragment's ShoppingListController from the Itch scope, looked up by
 * type with empty qualifiers. The remaining fields come from the BaseViewModelFragment injector,
 * which the scope supplies by class and which runs after the fragment's own field is set.
 */
package com.pelranex.search;

import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.pelranex.BaseViewModelFragment;
import com.pelranex.controller.ShoppingListController;

public final class SearchWithFiltersFragment_ItchInjector extends ItchInjector<SearchWithFiltersFragment> {
  public SearchWithFiltersFragment_ItchInjector(ItchScope scope) {
    super(scope);
  }

  /**
   * Sets the shopping list controller, then runs the BaseViewModelFragment injector for the inherited fields.
   */
  public void inject(SearchWithFiltersFragment target) {
    target.shoppingListController = scope.get(ItchType.of(ShoppingListController.class), ItchQualifierValues.empty());
    scope.getInjector(BaseViewModelFragment.class).inject(target);
  }
}
