/*
 * Builds a new ShoppingCartServiceOverture on each get() from the scope's unqualified
 * ShoppingListService, whose lists it derives the cart from.
 */
package com.pelranex.service.impl.iga;

import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.pelranex.service.ShoppingListService;

public final class ShoppingCartServiceOverture_ItchProvider extends ItchNewInstanceProvider<ShoppingCartServiceOverture> {
    @Override
    public ShoppingCartServiceOverture get() {
        return new ShoppingCartServiceOverture(
                scope.get(ItchType.of(ShoppingListService.class), ItchQualifierValues.empty())
        );
    }
}
