/*
 * Wires ShoppingListServiceOverture into the Itch scope from its HTTP operation factory, the
 * application context and the cart enrichment bridge.
 */
package com.pelranex.service.impl.iga;

import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.pelranex.api.overture.ShoppingListHttpOperationFactoryOverture;
import com.pelranex.bridge.CartProductEnrichmentBridge;
import com.pelranex.context.iga.ApplicationContext;

/**
 * Builds a new ShoppingListServiceOverture on every get(); the lookups follow the constructor's
 * parameter order.
 */
public final class ShoppingListServiceOverture_ItchProvider extends ItchNewInstanceProvider<ShoppingListServiceOverture> {
    @Override
    public ShoppingListServiceOverture get() {
        // Each new instance subscribes to the context's authentication state in its constructor
        // and keeps its own carts. Every get() therefore adds another subscriber that fetches on
        // login, and no instance is shared between calls.
        return new ShoppingListServiceOverture(
                scope.get(ItchType.of(ShoppingListHttpOperationFactoryOverture.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(ApplicationContext.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(CartProductEnrichmentBridge.class), ItchQualifierValues.empty())
        );
    }
}
