/*
 * Itch injector for the payment-disclaimer view; it has no fields to fill, so inject leaves the
 * view unchanged.
 */
package com.pelranex.checkout;

import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;

public final class PaymentDisclaimerView_ItchInjector extends ItchInjector<PaymentDisclaimerView> {
    public PaymentDisclaimerView_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(PaymentDisclaimerView injectable) {

    }
}
