/*
 * Fills the four transient service fields of a MyOfferCardViewDataImpl from the given ItchScope,
 * looking each one up by its class with no qualifier.
 */
package com.pelranex.controller.viewdata.impl.pelranex;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.pelranex.environment.Environment;
import com.pelranex.service.DateFormatter;
import com.pelranex.service.DateService;

public final class MyOfferCardViewDataImpl_ItchInjector
        extends ItchInjector<MyOfferCardViewDataImpl> {

    public MyOfferCardViewDataImpl_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(MyOfferCardViewDataImpl instance) {
        // Writes package-private fields directly, so this class must stay in the same package as
        // MyOfferCardViewDataImpl. A new injected field there needs a matching assignment here.
        instance.localizedStringSource = scope.get(
                ItchType.of(LocalizedStringSource.class),
                ItchQualifierValues.empty()
        );
        instance.dateFormatter = scope.get(
                ItchType.of(DateFormatter.class),
                ItchQualifierValues.empty()
        );
        instance.dateService = scope.get(ItchType.of(DateService.class), ItchQualifierValues.empty());
		instance.environment = scope.get(ItchType.of(Environment.class), ItchQualifierValues.empty());
    }
}
