/*
 * Builds one MoreItemAction per entry of the "More" section, passing each action only the services
 * it uses out of the eleven held here. Every create method returns a new instance, so callers must
 * set the navigation delegates on each result themselves. createUserProfileAction is not defined
 * here; the two concrete subclasses supply it, and that is the only thing that differs between
 * them.
 */
package com.pelranex.viewmodel.more.actions;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.scratch.core.connectivity.SCRATCHConnectivityService;
import com.mirego.scratch.core.storage.SCRATCHKeyValueStorage;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.controller.AccountController;
import com.pelranex.controller.AnalyticsController;
import com.pelranex.service.AnalyticUserProperties;
import com.pelranex.service.DeviceService;
import com.pelranex.service.LanguageService;
import com.pelranex.service.authentication.LogoutGigyaOperationFactory;
import com.pelranex.service.telephony.TelephonyService;
import com.pelranex.util.stamps.StampsActionFactory;

import javax.annotation.Nonnull;

@FieldsAndParametersAreNonnullByDefault
public abstract class MoreSectionActionFactoryBase implements MoreSectionActionFactory {
    /**
     * Protected because subclasses pass it to their user-profile action; it is also used here for
     * the order-history action.
     */
    protected final AccountController accountController;
    /**
     * Shared by the logout, email, phone and privacy policy actions for their user-facing text.
     */
    protected final LocalizedStringSource stringSource;
    private final LogoutGigyaOperationFactory logoutGigyaOperationFactory;
    private final DeviceService deviceService;
    private final LanguageService languageService;
    private final AnalyticsController analyticsController;
    private final TelephonyService telephonyService;
    private final SCRATCHConnectivityService connectivityService;
    private final StampsActionFactory stampsActionFactory;
    /**
     * Unlike the other dependencies these two are not final, though nothing here reassigns them;
     * they reach only the logout action.
     */
    private AnalyticUserProperties analyticUserProperties;
    private SCRATCHKeyValueStorage keyValueStorage;

    /**
     * Package-private, so only classes in this package, such as the subclasses and their
     * providers, can build a factory.
     */
    MoreSectionActionFactoryBase(AccountController accountController,
                                 LocalizedStringSource stringSource,
                                 LogoutGigyaOperationFactory logoutGigyaOperationFactory,
                                 DeviceService deviceService,
                                 LanguageService languageService,
                                 AnalyticsController analyticsController,
                                 TelephonyService telephonyService,
                                 SCRATCHConnectivityService connectivityService,
                                 StampsActionFactory stampsActionFactory,
                                 AnalyticUserProperties analyticUserProperties,
                                 SCRATCHKeyValueStorage keyValueStorage) {
        this.accountController = accountController;
        this.stringSource = stringSource;
        this.logoutGigyaOperationFactory = logoutGigyaOperationFactory;
        this.deviceService = deviceService;
        this.languageService = languageService;
        this.analyticsController = analyticsController;
        this.telephonyService = telephonyService;
        this.connectivityService = connectivityService;
        this.stampsActionFactory = stampsActionFactory;
        this.analyticUserProperties = analyticUserProperties;
        this.keyValueStorage = keyValueStorage;
    }

    @Nonnull
    @Override
    public MoreItemAction createOpenStampsAction() {
        return new MoreSectionOpenStampsAction(stampsActionFactory);
    }

    @Nonnull
    @Override
    public MoreItemAction createLogoutAction() {
        // The inner action gets the account, logout, connectivity, storage and analytics-property
        // services needed to actually sign out.
        MoreSectionPerformLogoutAction logoutAction = new MoreSectionPerformLogoutAction(accountController,
                logoutGigyaOperationFactory,
                connectivityService,
                stringSource,
                analyticUserProperties,
                keyValueStorage);

        // The returned item wraps the sign-out action together with the string source, so
        // selecting the menu entry does not sign out directly.
        return new MoreSectionLogoutAction(stringSource, logoutAction);
    }

    @Nonnull
    @Override
    public MoreItemAction createOnlineOrderHistoryAction() {
        // Needs the account controller because the order history action first checks the login
        // state.
        return new MoreSectionOnlineOrderHistoryAction(accountController);
    }

    @Nonnull
    @Override
    public MoreItemAction createSettingsAction() {
        return new MoreSectionSettingsAction();
    }

    @Nonnull
    @Override
    public MoreItemAction createStoreLocatorAction() {
        return new MoreSectionStoreLocatorAction();
    }

    @Nonnull
    @Override
    public MoreItemAction createAboutAction() {
        return new MoreSectionAboutAction();
    }

    @Nonnull
    @Override
    public MoreItemAction createContactEmailAction() {
        // Gets device and language services because the email body is filled from device and app
        // details.
        return new MoreSectionContactEmailAction(deviceService, languageService, stringSource, analyticsController);
    }

    @Nonnull
    @Override
    public MoreItemAction createCallCustomerCareAction() {
        // Gets telephony, strings and analytics.
        return new MoreSectionCallCustomerCareAction(telephonyService, stringSource, analyticsController);
    }

    @Nonnull
    @Override
    public MoreItemAction createPrivacySettingsAction() {
        return new MoreSectionPrivacySettingsAction();
    }

    @Nonnull
    @Override
    public MoreItemAction createPrivacyPolicyAction() { return new MoreSectionPrivacyPolicyAction(stringSource, analyticsController); }
}
