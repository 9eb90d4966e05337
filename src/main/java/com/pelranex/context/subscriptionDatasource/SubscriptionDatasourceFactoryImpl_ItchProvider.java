/*
 * Builds SubscriptionDatasourceFactoryImpl for the Itch container. It looks up each of the
 * factory's seven constructor dependencies in the inherited scope, by type with empty qualifier
 * values, and passes them in the constructor's parameter order.
 */
package com.pelranex.context.subscriptionDatasource;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.mirego.scratch.core.storage.SCRATCHKeyValueStorage;
import com.pelranex.api.overture.AuthenticationHttpOperationFactoryOverture;
import com.pelranex.config.ConfigurationService;
import com.pelranex.context.iga.ApplicationContext;
import com.pelranex.service.AnalyticsService;
import com.pelranex.service.NotificationsService;

public final class SubscriptionDatasourceFactoryImpl_ItchProvider extends ItchNewInstanceProvider<SubscriptionDatasourceFactoryImpl> {
    @Override
    public SubscriptionDatasourceFactoryImpl get() {
        // Every call to get repeats all seven lookups, so the factory receives whatever instance
        // the scope returns for each type at that moment.
        return new SubscriptionDatasourceFactoryImpl(
                scope.get(ItchType.of(ApplicationContext.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(NotificationsService.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(AuthenticationHttpOperationFactoryOverture.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(SCRATCHKeyValueStorage.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(AnalyticsService.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(ConfigurationService.class), ItchQualifierValues.empty())
        );
    }
}
