/*
 * Dependency-injection provider that assembles the Pelranex action factory from the current scope.
 * Each constructor argument is looked up by its class with empty qualifiers, so the scope must
 * bind one unqualified instance per type. Every get call constructs a fresh factory around
 * whatever the scope returns.
 */
package com.pelranex.viewmodel.more.actions;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.mirego.scratch.core.connectivity.SCRATCHConnectivityService;
import com.mirego.scratch.core.storage.SCRATCHKeyValueStorage;
import com.pelranex.controller.AccountController;
import com.pelranex.controller.AnalyticsController;
import com.pelranex.service.AnalyticUserProperties;
import com.pelranex.service.DeviceService;
import com.pelranex.service.LanguageService;
import com.pelranex.service.authentication.LogoutGigyaOperationFactory;
import com.pelranex.service.telephony.TelephonyService;
import com.pelranex.util.stamps.StampsActionFactory;

/**
 * Final and bound to one concrete factory type.
 */
public final class MoreSectionActionFactoryPelranex_ItchProvider extends ItchNewInstanceProvider<MoreSectionActionFactoryPelranex> {

    /**
     * The eleven lookups follow the constructor's parameter order; since the types are all
     * distinct, any reordering is a compile error. A type without a binding makes scope.get fail
     * while the factory is being constructed.
     */
    @Override
    public MoreSectionActionFactoryPelranex get() {
        return new MoreSectionActionFactoryPelranex(scope.get(
                ItchType.of(AccountController.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(LogoutGigyaOperationFactory.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(DeviceService.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(LanguageService.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(AnalyticsController.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(TelephonyService.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(SCRATCHConnectivityService.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(StampsActionFactory.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(AnalyticUserProperties.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(SCRATCHKeyValueStorage.class), ItchQualifierValues.empty()));
    }
}
