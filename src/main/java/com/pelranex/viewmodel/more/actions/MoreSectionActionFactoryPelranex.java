/*
 * Concrete factory for the other app variant, identical to its sibling except for the user-profile
 * action it builds. All eleven dependencies go straight to the base factory, which holds them and
 * builds every other action. It is created by its matching provider through the package-private
 * constructor.
 */
package com.pelranex.viewmodel.more.actions;

import com.mirego.circumflex.LocalizedStringSource;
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

import javax.annotation.Nonnull;

public class MoreSectionActionFactoryPelranex extends MoreSectionActionFactoryBase {
    /**
     * Parameter order must stay identical to the base constructor, since arguments are forwarded
     * positionally to super.
     */
    MoreSectionActionFactoryPelranex(AccountController accountController,
                                   LocalizedStringSource stringSource,
                                   LogoutGigyaOperationFactory logoutGigyaOperationFactory,
                                   DeviceService deviceService, LanguageService languageService,
                                   AnalyticsController analyticsController, TelephonyService telephonyService,
                                   SCRATCHConnectivityService connectivityService,
                                   StampsActionFactory stampsActionFactory,
                                   AnalyticUserProperties analyticUserProperties,
                                   SCRATCHKeyValueStorage keyValueStorage) {
        // Nothing is stored here; every reference lives in the base factory.
        super(accountController,
                stringSource,
                logoutGigyaOperationFactory,
                deviceService,
                languageService,
                analyticsController,
                telephonyService,
                connectivityService,
                stampsActionFactory,
                analyticUserProperties,
                keyValueStorage);
    }

    /**
     * The profile action here takes no dependencies, unlike the sibling variant that passes the
     * account controller, so this entry does not wait on login state through the account
     * controller.
     */
    @Nonnull
    @Override
    public MoreItemAction createUserProfileAction() {
        return new MoreSectionUserProfileActionPelranex();
    }
}
