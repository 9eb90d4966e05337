/*
 * Creates a new AuthenticationServiceIGAImpl each time get is called, resolving every constructor
 * argument from the Itch scope by type with empty qualifier values. Each dependency is therefore
 * the scope's unqualified entry for its type. The arguments follow the implementation's
 * constructor order, so adding, removing or reordering a constructor parameter must be mirrored
 * here or this class stops compiling.
 */
package com.pelranex.context.iga;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.itch.core.property.ItchPropertyResolver;
import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.mirego.scratch.core.connectivity.SCRATCHConnectivityService;
import com.mirego.scratch.core.storage.SCRATCHKeyValueStorage;
import com.mirego.scratch.core.timer.SCRATCHTimer;
import com.pelranex.api.overture.AuthenticationHttpOperationFactoryOverture;
import com.pelranex.api.overture.NotificationsHttpOperationFactoryOverture;
import com.pelranex.api.overture.StoreHttpOperationFactoryOverture;
import com.pelranex.bootstrap.DynamicItchPropertyResolver;
import com.pelranex.config.ConfigurationService;
import com.pelranex.service.AnalyticsService;
import com.pelranex.service.NotificationServiceCarmaProvider;
import com.pelranex.service.ShoppingListService;
import com.pelranex.store.operation.factory.StoreOperationFactory;

/**
 * Suppressing all warnings means that deprecation of any injected type goes unreported in this
 * class.
 */
@SuppressWarnings("All")
public final class AuthenticationServiceIGAImpl_ItchProvider extends ItchNewInstanceProvider<AuthenticationServiceIGAImpl> {
    @Override
    public AuthenticationServiceIGAImpl get() {
        // Fifteen dependencies are resolved here. StoreService is not among them and is set
        // separately through setStoreService.
        return new AuthenticationServiceIGAImpl(
            scope.get(ItchType.of(AuthenticationHttpOperationFactoryOverture.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(ApplicationContext.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(ItchPropertyResolver.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(DynamicItchPropertyResolver.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(SCRATCHTimer.Factory.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(SCRATCHKeyValueStorage.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(ShoppingListService.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(ConfigurationService.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(StoreHttpOperationFactoryOverture.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(StoreOperationFactory.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(NotificationsHttpOperationFactoryOverture.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(NotificationServiceCarmaProvider.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(SCRATCHConnectivityService.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(AnalyticsService.class), ItchQualifierValues.empty())
        );
    }
}
