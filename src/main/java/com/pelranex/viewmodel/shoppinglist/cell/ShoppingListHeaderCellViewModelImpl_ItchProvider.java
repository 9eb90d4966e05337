/*
 * Creates a new ShoppingListHeaderCellViewModelImpl on each get(), taking its
 * LocalizedStringSource from the provider's scope by type with no qualifier.
 */
package com.pelranex.viewmodel.shoppinglist.cell;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;

public final class ShoppingListHeaderCellViewModelImpl_ItchProvider extends ItchNewInstanceProvider<ShoppingListHeaderCellViewModelImpl> {
    public ShoppingListHeaderCellViewModelImpl_ItchProvider() {
    }

    @Override
    public ShoppingListHeaderCellViewModelImpl get() {
        return new ShoppingListHeaderCellViewModelImpl(this.scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty()));
    }
}
