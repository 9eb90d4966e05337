/*
 * Builds a new ProductCellViewModelFactoryImpl on every get(). It takes the shopping-list
 * controller, the account controller and the localized string source from the provider's scope,
 * each looked up by type with empty qualifiers, in the constructor's parameter order.
 */
package com.pelranex.viewmodel.product.cells;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.pelranex.controller.AccountController;
import com.pelranex.controller.ShoppingListController;

public final class ProductCellViewModelFactoryImpl_ItchProvider
    extends ItchNewInstanceProvider<ProductCellViewModelFactoryImpl> {
  @Override
  public ProductCellViewModelFactoryImpl get() {
    return new ProductCellViewModelFactoryImpl(
        scope.get(ItchType.of(ShoppingListController.class), ItchQualifierValues.empty()),
        scope.get(ItchType.of(AccountController.class), ItchQualifierValues.empty()),
        scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty()));
  }
}
