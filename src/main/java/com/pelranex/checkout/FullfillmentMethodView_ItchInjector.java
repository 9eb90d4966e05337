/*
 * Itch injector for the fulfillment-method view; it has no fields to fill, so inject leaves the
 * view unchanged.
 */
package com.pelranex.checkout;

import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;

public final class FullfillmentMethodView_ItchInjector extends ItchInjector<FullfillmentMethodView> {
    public FullfillmentMethodView_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(FullfillmentMethodView injectable) {

    }
}
