/*
 * Injects ShoppingListsFragment from the Itch scope with a single lookup for
 * ShoppingListController, followed by the base class's injector on the same instance.
 */
package com.pelranex.shoppinglist.list;

import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.pelranex.BaseViewModelFragment;
import com.pelranex.controller.ShoppingListController;

public final class ShoppingListsFragment_ItchInjector extends ItchInjector<ShoppingListsFragment> {

  public ShoppingListsFragment_ItchInjector(ItchScope scope) {
    super(scope);
  }

  /**
   * Sets the controller that navigateToLogin reads, then runs BaseViewModelFragment's injector for
   * the factories and BaseFragment's fields.
   */
  @Override
  public void inject(ShoppingListsFragment instance) {
    // The empty qualifier means the scope must hold an unqualified ShoppingListController binding,
    // the same type and qualifier the detail fragment's injector asks for.
    instance.shoppingListController = scope.get(ItchType.of(ShoppingListController.class),
        ItchQualifierValues.empty());
    scope.getInjector(BaseViewModelFragment.class).inject(instance);
  }
}
