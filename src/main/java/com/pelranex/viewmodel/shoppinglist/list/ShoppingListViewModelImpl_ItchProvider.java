/*
 * Creates a new ShoppingListViewModelImpl each time get() is called, resolving its three
 * constructor dependencies from the injection scope.
 */
package com.pelranex.viewmodel.shoppinglist.list;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.pelranex.controller.AnalyticsController;

public final class ShoppingListViewModelImpl_ItchProvider extends ItchNewInstanceProvider<ShoppingListViewModelImpl> {
    @Override
    public ShoppingListViewModelImpl get() {
        // Each dependency is looked up by type with empty qualifiers, in the constructor's
        // parameter order.
        return new ShoppingListViewModelImpl(scope.get(ItchType.of(AnalyticsController.class), ItchQualifierValues.empty()), scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty()), scope.get(ItchType.of(ShoppingListContentProvider.class), ItchQualifierValues.empty()));
    }
}
