/*
 * Fills the view's presenter field from the Itch scope the injector was built with.
 */
package com.pelranex.checkout;

import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.pelranex.presenter.checkout.airmiles.CheckoutAirMilesChildPresenter;

public final class AirMilesView_ItchInjector extends ItchInjector<AirMilesView> {
    public AirMilesView_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(AirMilesView injectable) {
        // Writes the field directly, so presenter must not be private; the lookup uses an empty
        // qualifier, so the scope needs an unqualified CheckoutAirMilesChildPresenter binding.
        injectable.presenter = scope.get(
            ItchType.of(CheckoutAirMilesChildPresenter.class),
            ItchQualifierValues.empty()
        );
    }
}
