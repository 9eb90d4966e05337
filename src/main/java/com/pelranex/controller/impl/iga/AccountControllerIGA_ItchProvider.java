/*
 * Wires AccountControllerIGA into the Itch scope: the authentication service, application context,
 * subscription provider and localized string source are each fetched from the provider's scope by
 * type, with an empty qualifier set.
 */
package com.pelranex.controller.impl.iga;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.pelranex.context.SubscriptionProvider;
import com.pelranex.context.iga.ApplicationContext;
import com.pelranex.context.iga.AuthenticationServiceIGA;

/**
 * Builds a new AccountControllerIGA on every get(); the lookups follow the constructor's
 * parameter order.
 */
public final class AccountControllerIGA_ItchProvider extends ItchNewInstanceProvider<AccountControllerIGA> {
    @Override
    public AccountControllerIGA get() {
        // The scope is read inside get(), so each controller receives whatever the scope holds for
        // these types at that moment rather than values captured when the provider was made.
        return new AccountControllerIGA(
                scope.get(ItchType.of(AuthenticationServiceIGA.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(ApplicationContext.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(SubscriptionProvider.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty())
        );
    }
}
