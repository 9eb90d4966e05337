/*
 * Creates a new InitializationServiceIGA each time get() is called. It resolves its fifteen
 * constructor dependencies from the injection scope by type, and every lookup uses an empty
 * qualifier. The constructor subscribes to application-state changes, so every instance built here
 * starts reacting to foreground and background transitions as soon as it is created.
 */
package com.pelranex.service.impl.iga;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.itch.core.property.ItchPropertyResolver;
import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.mirego.scratch.core.applicationstate.SCRATCHApplicationState;
import com.mirego.scratch.core.storage.SCRATCHKeyValueStorage;
import com.pelranex.api.RemoteConfigurationHttpOperationFactory;
import com.pelranex.api.overture.DiagnosticHttpOperationFactory;
import com.pelranex.api.overture.StoreHttpOperationFactoryOverture;
import com.pelranex.bootstrap.DynamicItchPropertyResolver;
import com.pelranex.config.ConfigurationService;
import com.pelranex.context.iga.AuthenticationServiceIGA;
import com.pelranex.controller.ConnectivityController;
import com.pelranex.movetoscratch.privacy.SCRATCHPrivacySettings;
import com.pelranex.service.FeatureSetService;
import com.pelranex.service.NotificationServiceCarmaProvider;
import com.pelranex.service.ShoppingListService;

/**
 * The InitializationServiceIGA constructor is package-private, so this provider has to stay in the
 * same package to be able to call it.
 */
public final class InitializationServiceIGA_ItchProvider extends ItchNewInstanceProvider<InitializationServiceIGA> {
    @Override
    public InitializationServiceIGA get() {
        // Arguments are positional and follow the constructor's parameter order, not the class's
        // field order. The shopping list service is sixth, ahead of the diagnostic factory. The
        // application state is resolved here but only handed to the constructor, which does not
        // keep it as a field.
        return new InitializationServiceIGA(this.scope.get(ItchType.of(AuthenticationServiceIGA.class),
                ItchQualifierValues.empty()),
                this.scope.get(ItchType.of(ConfigurationService.class), ItchQualifierValues.empty()),
                this.scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty()),
                this.scope.get(ItchType.of(StoreHttpOperationFactoryOverture.class), ItchQualifierValues.empty()),
                this.scope.get(ItchType.of(DynamicItchPropertyResolver.class), ItchQualifierValues.empty()),
                this.scope.get(ItchType.of(ShoppingListService.class), ItchQualifierValues.empty()),
                this.scope.get(ItchType.of(DiagnosticHttpOperationFactory.class), ItchQualifierValues.empty()),
                this.scope.get(ItchType.of(SCRATCHKeyValueStorage.class), ItchQualifierValues.empty()),
                this.scope.get(ItchType.of(RemoteConfigurationHttpOperationFactory.class), ItchQualifierValues.empty()),
                this.scope.get(ItchType.of(SCRATCHApplicationState.class), ItchQualifierValues.empty()),
                this.scope.get(ItchType.of(ConnectivityController.class), ItchQualifierValues.empty()),
                this.scope.get(ItchType.of(FeatureSetService.class), ItchQualifierValues.empty()),
                this.scope.get(ItchType.of(SCRATCHPrivacySettings.class), ItchQualifierValues.empty()),
                this.scope.get(ItchType.of(ItchPropertyResolver.class), ItchQualifierValues.empty()),
                this.scope.get(ItchType.of(NotificationServiceCarmaProvider.class), ItchQualifierValues.empty()));
    }
}
