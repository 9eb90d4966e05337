/*
 * Supplies the create-list model from the dependency scope: each get() builds a new instance and
 * resolves its four constructor arguments by type with no qualifier.
 */
package com.pelranex.viewmodel.shoppinglist.create;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.mirego.scratch.viewmodel.factory.ViewModelComponentFactory;
import com.pelranex.controller.AnalyticsController;
import com.pelranex.controller.ShoppingListController;

public final class CreateShoppingListViewModelImpl_ItchProvider extends ItchNewInstanceProvider<CreateShoppingListViewModelImpl> {
    @Override
    public CreateShoppingListViewModelImpl get() {
        // The argument order must match the constructor: shopping list controller, analytics
        // controller, string source, component factory.
        return new CreateShoppingListViewModelImpl(
                scope.get(ItchType.of(ShoppingListController.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(AnalyticsController.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(ViewModelComponentFactory.class), ItchQualifierValues.empty())
        );
    }
}
