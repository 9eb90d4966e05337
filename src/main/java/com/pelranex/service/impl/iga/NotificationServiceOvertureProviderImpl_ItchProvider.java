/*
 * Gives the Itch scope a new NotificationServiceOvertureProviderImpl on each get(), built on the
 * scope's unqualified AuthenticationServiceIGA.
 */
package com.pelranex.service.impl.iga;

import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.pelranex.context.iga.AuthenticationServiceIGA;

public final class NotificationServiceOvertureProviderImpl_ItchProvider extends ItchNewInstanceProvider<NotificationServiceOvertureProviderImpl> {
    @Override
    public NotificationServiceOvertureProviderImpl get() {
        // The package-private constructor is reachable because this provider sits in the same
        // package.
        return new NotificationServiceOvertureProviderImpl(
                scope.get(ItchType.of(AuthenticationServiceIGA.class), ItchQualifierValues.empty()));
    }
}
