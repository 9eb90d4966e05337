/*
 * Creates a new BulkAddToCartUseCaseImpl on each request. It passes its own scope along with the
 * scope's unqualified ShoppingListService and ApplicationContext, and reaches the package-private
 * constructor by sharing its package.
 */
package com.pelranex.usecase.cart;

import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.pelranex.context.iga.ApplicationContext;
import com.pelranex.service.ShoppingListService;

public final class BulkAddToCartUseCaseImpl_ItchProvider extends ItchNewInstanceProvider<BulkAddToCartUseCaseImpl> {
    @Override
    public BulkAddToCartUseCaseImpl get() {
        return new BulkAddToCartUseCaseImpl(scope,
                scope.get(ItchType.of(ShoppingListService.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(ApplicationContext.class), ItchQualifierValues.empty()));
    }
}
