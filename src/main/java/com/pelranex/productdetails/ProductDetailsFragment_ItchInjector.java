/*
 * Fills one product details fragment from the scope given to the constructor. The lookup is by
 * type with empty qualifiers, and the inherited fields are left to the injector that the scope
 * holds for BaseViewModelFragment.
 */
package com.pelranex.productdetails;

import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.pelranex.BaseViewModelFragment;
import com.pelranex.controller.ShoppingListController;

public final class ProductDetailsFragment_ItchInjector extends ItchInjector<ProductDetailsFragment> {

  public ProductDetailsFragment_ItchInjector(ItchScope scope) {
    super(scope);
  }

  /**
   * Sets the shopping list controller, then runs the BaseViewModelFragment injector for the inherited fields.
   */
  @Override
  public void inject(ProductDetailsFragment instance) {
    instance.shoppingListController = scope.get(ItchType.of(ShoppingListController.class), ItchQualifierValues.empty());
    scope.getInjector(BaseViewModelFragment.class).inject(instance);
  }
}
