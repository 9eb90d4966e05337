/*
 * Runs app start-up again on each return to the foreground and publishes the outcome on a single
 * observable. Start-up waits for network reachability, then downloads the kill-switch remote
 * configuration. That configuration can switch on maintenance mode, or supply an endpoint that is
 * diagnosed before it replaces baseUrl. After that the service authenticates, loads configuration,
 * and combines the authentication state with configuration readiness before reporting the app as
 * ready. Without a network it tries to start offline from stored authentication data instead.
 * Going to the background cancels every pending step through the token, operation and
 * subscription-manager fields, which all steps share.
 */
package com.pelranex.service.impl.iga;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.itch.core.property.ItchPropertyResolver;
import com.mirego.scratch.core.applicationstate.SCRATCHApplicationState;
import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHObservableCombineLatest;
import com.mirego.scratch.core.event.SCRATCHObservableImpl;
import com.mirego.scratch.core.event.SCRATCHPromise;
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager;
import com.mirego.scratch.core.logging.SCRATCHLogger;
import com.mirego.scratch.core.operation.SCRATCHOperation;
import com.mirego.scratch.core.operation.SCRATCHOperationError;
import com.mirego.scratch.core.storage.SCRATCHKeyValueStorage;
import com.pelranex.api.RemoteConfigurationHttpOperationFactory;
import com.pelranex.api.helper.HttpHelper;
import com.pelranex.api.overture.DiagnosticHttpOperationFactory;
import com.pelranex.api.overture.StoreHttpOperationFactoryOverture;
import com.pelranex.bootstrap.DynamicItchPropertyResolver;
import com.pelranex.bootstrap.PropertyResolverUtils;
import com.pelranex.config.Configuration;
import com.pelranex.config.ConfigurationService;
import com.pelranex.context.iga.AuthenticationServiceIGA;
import com.pelranex.controller.ConnectivityController;
import com.pelranex.controller.viewdata.AppInitializationViewData;
import com.pelranex.controller.viewdata.CallbackResultViewData;
import com.pelranex.controller.viewdata.impl.AppInitializationViewDataImpl;
import com.pelranex.controller.viewdata.impl.CallbackResultViewDataImpl;
import com.pelranex.core.LocalizedString;
import com.pelranex.model.AuthenticationState;
import com.pelranex.model.RemoteConfigurationResponse;
import com.pelranex.model.overture.StoreDetailOverture;
import com.pelranex.movetoscratch.privacy.SCRATCHPrivacySettings;
import com.pelranex.service.FeatureSetService;
import com.pelranex.service.InitializationService;
import com.pelranex.service.NotificationServiceCarmaProvider;
import com.pelranex.service.ShoppingListService;

import javax.annotation.Nonnull;

public class InitializationServiceIGA implements InitializationService {
    /**
     * Storage key for the flag that setLoginScreenSeen writes as true.
     */
    private static final String KEY_HAS_SEEN_LOGIN = "hasSeenLogin";
    private static final String TAG = InitializationServiceIGA.class.getName();
    private SCRATCHObservable.Token connectivitySubscriptionToken;
    private SCRATCHObservable.Token shoppingListSubscriptionToken;
    private SCRATCHObservable.Token authenticationStateSubscriptionToken;
    private SCRATCHOperation<RemoteConfigurationResponse> killSwitchOperation;
    /**
     * Single output channel for every start-up result: ready, maintenance mode or an error
     * message. Each notify method below emits on it, and fetchShoppingLists also listens to it.
     */
    private final SCRATCHObservableImpl<CallbackResultViewData<AppInitializationViewData>> observable = new SCRATCHObservableImpl<>(true);
    @Nonnull
    private SCRATCHSubscriptionManager subscriptionManager = new SCRATCHSubscriptionManager();
    private final AuthenticationServiceIGA authenticationServiceIGA;
    private final ConfigurationService configurationService;
    private final LocalizedStringSource localizedStringSource;
    private final StoreHttpOperationFactoryOverture storeHttpOperationFactoryOverture;
    private final DynamicItchPropertyResolver dynamicItchPropertyResolver;
    private final DiagnosticHttpOperationFactory diagnosticHttpOperationFactory;
    private final SCRATCHKeyValueStorage keyValueStorage;
    private final RemoteConfigurationHttpOperationFactory remoteConfigurationHttpOperationFactory;
    private final ConnectivityController connectivityController;
    private final FeatureSetService featureSetService;
    private final ItchPropertyResolver propertyResolver;
    private final SCRATCHPrivacySettings privacySettings;
    private final ShoppingListService shoppingListService;
    private final NotificationServiceCarmaProvider notificationServiceCarmaProvider;

    InitializationServiceIGA(AuthenticationServiceIGA authenticationServiceIGA,
                             ConfigurationService configurationService,
                             LocalizedStringSource localizedStringSource,
                             StoreHttpOperationFactoryOverture storeHttpOperationFactoryOverture,
                             DynamicItchPropertyResolver dynamicItchPropertyResolver,
                             ShoppingListService shoppingListService,
                             DiagnosticHttpOperationFactory diagnosticHttpOperationFactory,
                             SCRATCHKeyValueStorage keyValueStorage,
                             RemoteConfigurationHttpOperationFactory remoteConfigurationHttpOperationFactory,
                             SCRATCHApplicationState applicationState,
                             ConnectivityController connectivityController,
                             FeatureSetService featureSetService,
                             SCRATCHPrivacySettings privacySettings,
                             ItchPropertyResolver propertyResolver,
                             NotificationServiceCarmaProvider notificationServiceCarmaProvider) {
        this.shoppingListService = shoppingListService;
        this.authenticationServiceIGA = authenticationServiceIGA;
        this.configurationService = configurationService;
        this.localizedStringSource = localizedStringSource;
        this.storeHttpOperationFactoryOverture = storeHttpOperationFactoryOverture;
        this.dynamicItchPropertyResolver = dynamicItchPropertyResolver;
        this.diagnosticHttpOperationFactory = diagnosticHttpOperationFactory;
        this.keyValueStorage = keyValueStorage;
        this.remoteConfigurationHttpOperationFactory = remoteConfigurationHttpOperationFactory;
        this.connectivityController = connectivityController;
        this.featureSetService = featureSetService;
        this.privacySettings = privacySettings;
        this.propertyResolver = propertyResolver;
        this.notificationServiceCarmaProvider = notificationServiceCarmaProvider;
        // The subscription lasts for the lifetime of the instance. Application states other than
        // FOREGROUND and BACKGROUND are ignored.
        applicationState.getStateChangedObservable().subscribe((token, state) -> {
            if (state == SCRATCHApplicationState.State.FOREGROUND) {
                InitializationServiceIGA.this.onForeground();
            } else if (state == SCRATCHApplicationState.State.BACKGROUND) {
                InitializationServiceIGA.this.onBackground();
            }

        });
    }

    @Override
    public SCRATCHObservable<CallbackResultViewData<AppInitializationViewData>> getInitializationObservable() {
        return this.observable;
    }

    @Override
    public void setLoginScreenSeen() {
        this.keyValueStorage.putBoolean(KEY_HAS_SEEN_LOGIN, true);
        // Publishes a ready, non-maintenance result straight away. The privacy-prompt flag is
        // still resolved asynchronously inside notifyReadyState.
        this.notifyReadyState((new AppInitializationViewDataImpl.Builder()).appReady(true).inMaintenanceMode(false));
    }

    /**
     * Any earlier reachability subscription is cancelled before startApp stores a new token, so
     * two listeners never both trigger start-up. The shopping-list listener is attached before
     * start-up begins, so it cannot miss the ready event.
     */
    private void onForeground() {
        this.cancelConnectivityObservableSubscription();
        this.updateCarmaUserDateOfLastUse();
        this.fetchShoppingLists();
        this.startApp();
    }

    private void cancelConnectivityObservableSubscription() {
        if (this.connectivitySubscriptionToken != null) {
            this.connectivitySubscriptionToken.cancel();
            this.connectivitySubscriptionToken = null;
        }
    }

    private void updateCarmaUserDateOfLastUse() {
        this.notificationServiceCarmaProvider.updateCarmaUser();
    }

    /**
     * The previous listener is cancelled but not nulled. Only the newest listener reacts to the
     * next ready result.
     */
    private void fetchShoppingLists() {
        if (this.shoppingListSubscriptionToken != null) {
            this.shoppingListSubscriptionToken.cancel();
        }
        // Error results and maintenance results without appReady are ignored, and the listener
        // stays attached. Only the first successful result with appReady set ends it.
        this.shoppingListSubscriptionToken = this.observable.subscribe((token, data) -> {
            if (data.isSuccess() && data.getResult().isAppReady()) {
                token.cancel();
                if (this.authenticationServiceIGA.getAuthenticationState() == AuthenticationState.logged_in) {
                    // A logged-in user's profile is fetched first, and the shopping lists are
                    // fetched after the profile's first result, whether that result succeeded or
                    // not.
                    this.authenticationServiceIGA.fetchCustomerProfile().first().subscribe((success, result) -> {
                        this.shoppingListService.fetchShoppingLists();
                    });
                } else {
                    this.shoppingListService.fetchShoppingLists();
                }
            }

        });
    }

    private void startApp() {
        // An unreachable state does not cancel this subscription. For example, if the network
        // reports unreachable and then reachable, an offline start is attempted first, and the
        // kill-switch process still starts once the network becomes reachable.
        this.connectivitySubscriptionToken = this.connectivityController.getReachabilityStateObservable().subscribe((token, data) -> {
            if (data.getResult().isReachable()) {
                SCRATCHLogger.i(TAG, "Network reachable");
                SCRATCHLogger.i(TAG, "Starting killswitch process...");
                token.cancel();
                this.startKillswitchProcess();
            } else {
                SCRATCHLogger.w(TAG, "Couldn't start killswitch process because there's no network. Attempting to start app in offline mode.");
                this.startInOfflineModeIfPossible();
            }

        });
    }

    /**
     * Stops every in-flight start-up step, so the next foreground starts over from reachability.
     */
    private void onBackground() {
        this.cancelConnectivityObservableSubscription();
        this.cancelCurrentKillswitchOperation();
        this.cancelInitializeSubscription();
        if (this.authenticationStateSubscriptionToken != null) {
            this.authenticationStateSubscriptionToken.cancel();
        }
        this.authenticationServiceIGA.cancelAuthentication();
    }

    private void startDiagnosticProcess(String killSwitchUrl) {
        // Success and failure both continue to authenticate(). The result only decides whether
        // killSwitchUrl replaces baseUrl.
        this.diagnosticHttpOperationFactory.getBasicDiagnostic().then(data -> this.handleDiagnoticSuccess(killSwitchUrl), e -> this.handleDiagnosticError(killSwitchUrl, e));
        SCRATCHLogger.i(TAG, "Starting server diagnostic process for url " + killSwitchUrl);
    }

    private void handleDiagnoticSuccess(String killSwitchUrl) {
        SCRATCHLogger.i(TAG, killSwitchUrl + " is responding. Overriding the base url");
        // From here on, later requests that resolve baseUrl use the diagnosed endpoint.
        this.dynamicItchPropertyResolver.put("baseUrl", killSwitchUrl);
        this.authenticate();
    }

    private void handleDiagnosticError(String killSwitchUrl, SCRATCHOperationError e) {
        HttpHelper.printError(TAG, e);
        SCRATCHLogger.w(TAG, killSwitchUrl + " is not responding. Falling back on default base url");
        this.authenticate();
    }

    /**
     * The state listener is attached before authenticate is called, so a state change caused by
     * that call is observed. Configuration loads once the state is anything other than
     * not_authentified, and initialize then waits for both results together.
     */
    private void authenticate() {
        SCRATCHLogger.i(TAG, "Starting authentication process and retry as needed...");
        if (this.authenticationStateSubscriptionToken != null) {
            this.authenticationStateSubscriptionToken.cancel();
        }
        this.authenticationStateSubscriptionToken = this.authenticationServiceIGA.getAuthenticationStateObservable().subscribe((token, result) -> {
            if (result != AuthenticationState.not_authentified) {
                token.cancel();
                this.configurationService.loadConfiguration();
            }

        });
        this.authenticationServiceIGA.authenticate(true, false);
        SCRATCHLogger.i(TAG, "Starting app initialization...");
        this.initialize();
    }

    /**
     * killSwitchUrl starts as the current baseUrl. A successful download replaces it with the
     * endpoint URL, which is stored as baseDiagnosticUrl together with the anonymous token.
     * Maintenance mode returns early and skips both the diagnostic and authentication. A cancelled
     * result does nothing at all.
     */
    private void startKillswitchProcess() {
        this.cancelCurrentKillswitchOperation();
        this.killSwitchOperation = this.remoteConfigurationHttpOperationFactory.fetchKillSwitchConfiguration();
        this.killSwitchOperation.didFinishEvent().first().subscribe((token, result) -> {
            String killSwitchUrl = (String)this.dynamicItchPropertyResolver.get("baseUrl");
            if (result.isSuccess()) {
                SCRATCHLogger.i(TAG, "Killswitch configuration file successfully downloaded");
                RemoteConfigurationResponse remoteConfiguration = result.getSuccessValue();
                this.featureSetService.updateFeatureSet(remoteConfiguration);
                if (remoteConfiguration.maintenanceMode()) {
                    SCRATCHLogger.i(TAG, "Activate maintenance mode");
                    // appReady in maintenance mode reflects only whether the user is authenticated
                    // in any state other than not_authentified.
                    this.notifyReadyState((new AppInitializationViewDataImpl.Builder()).appReady(this.authenticationServiceIGA.getAuthenticationState() != AuthenticationState.not_authentified).inMaintenanceMode(true));
                    return;
                }

                killSwitchUrl = remoteConfiguration.endpointUrl();
                this.dynamicItchPropertyResolver.put("baseDiagnosticUrl", killSwitchUrl);
                this.dynamicItchPropertyResolver.put("anonymousToken", remoteConfiguration.anonymousToken());
            } else if (!result.isCancelled()) {
                SCRATCHLogger.e(TAG, "Failed downloading killswitch configuration file from S3 on app started");
                SCRATCHLogger.i(TAG, "Base url is " + killSwitchUrl);
                HttpHelper.printErrors(TAG, result);
            }

            if (!result.isCancelled()) {
                // When no baseDiagnosticUrl is present, the diagnostic is skipped. If a value
                // stored by an earlier successful download is still present, a later failed
                // download still runs the diagnostic, using the current baseUrl as killSwitchUrl.
                if (this.dynamicItchPropertyResolver.get("baseDiagnosticUrl") == null) {
                    SCRATCHLogger.w(TAG, "Authenticating without starting the diagnostic process because the call to the killswitch has failed");
                    this.authenticate();
                } else {
                    this.startDiagnosticProcess(killSwitchUrl);
                }
            }

        });
        SCRATCHLogger.i(TAG, "Downloading killswitch configuration file from S3...");
        // The operation starts only after its finish listener is attached, so the result cannot be
        // missed.
        this.killSwitchOperation.start();
    }

    /**
     * Every new value from either the authentication state or configuration readiness re-evaluates
     * the pair. Error results leave the subscription active, so a later valid pair can still reach
     * the ready state. Subscribing through subscriptionManager is what lets
     * cancelInitializeSubscription end it.
     */
    private void doInitialize(final AppInitializationViewDataImpl.Builder builder) {
        SCRATCHObservableCombineLatest.Builder observableBuilder = new SCRATCHObservableCombineLatest.Builder();
        SCRATCHObservableCombineLatest.TypedValue<AuthenticationState> authenticationStateValue = observableBuilder.addObservable(this.authenticationServiceIGA.getAuthenticationStateObservable());
        SCRATCHObservableCombineLatest.TypedValue<Configuration> configurationValue = observableBuilder.addObservable(this.configurationService.getConfigurationReadyObservable());
        observableBuilder.build().subscribe(this.subscriptionManager, this, (objects, iga) -> {
            AuthenticationState authenticationState = (AuthenticationState)authenticationStateValue.getFromArray(objects);
            Configuration configuration = (Configuration)configurationValue.getFromArray(objects);
            if (authenticationState == AuthenticationState.not_authentified) {
                SCRATCHLogger.w(TAG, "User not authenticated, cannot assert app is initialized");
                this.notifyReadyStateInError(this.localizedStringSource.get(LocalizedString.CALLBACK_ERROR_CANNOT_INITIALIZE_APP));
            } else if (configuration == null) {
                SCRATCHLogger.w(TAG, "Configuration not loaded, cannot assert app is initialized");
                this.notifyReadyStateInError(this.localizedStringSource.get(LocalizedString.CONFIG_FETCH_ERROR));
            } else {
                SCRATCHLogger.i(TAG, "User authenticated & configuration loaded, fetching default store name");
                // The featured store number is read from configurationService's current
                // configuration, not from the configuration value just emitted.
                final SCRATCHOperation<StoreDetailOverture> fetchStoreByNumber = this.storeHttpOperationFactoryOverture.getStoreByNumber(this.configurationService.getConfiguration().getFeaturedStore());
                fetchStoreByNumber.didFinishEvent().first().subscribe((token, storeResult) -> {
                    if (storeResult.isSuccess()) {
                        // The store name is saved only on success. The app is reported ready
                        // either way.
                        this.dynamicItchPropertyResolver.put("favoriteStoreName", ((StoreDetailOverture) storeResult.getSuccessValue()).name());
                    }

                    SCRATCHLogger.i(TAG, "User authenticated & configuration loaded, app ready");
                    this.notifyReadyState(builder.appReady(true));
                    // Cancelling here ends the combine-latest subscription, so no further store
                    // fetches or ready events come from this pass.
                    this.cancelInitializeSubscription();
                });
                fetchStoreByNumber.start();
            }
        });
    }

    private void notifyReadyStateInError(String errorMessage) {
        this.observable.notifyEvent(new CallbackResultViewDataImpl<>(errorMessage));
    }

    /**
     * Publishing waits for the first privacy-settings value. showPrivacyPrompt is true only when
     * that value is true and PropertyResolverUtils also reports the privacy settings as active.
     * Only the success path of the promise is handled here.
     */
    private void notifyReadyState(final AppInitializationViewDataImpl.Builder builder) {
        SCRATCHPromise.fromSingle(this.privacySettings.shouldDisplayPrivacySettings().first()).onSuccess((Boolean result) -> {
            InitializationServiceIGA.this.observable.notifyEvent(new CallbackResultViewDataImpl<>(builder.showPrivacyPrompt(result && PropertyResolverUtils.arePrivacySettingsActive(InitializationServiceIGA.this.propertyResolver)).build()));
        });
    }

    private void startInOfflineModeIfPossible() {
        // Only the first authentication state matters. not_authentified is just logged and
        // publishes nothing.
        this.authenticationServiceIGA.authenticate(false, true).first().subscribe((token, result) -> {
            if (result == AuthenticationState.not_authentified) {
                SCRATCHLogger.i(TAG, "Unable to load authentication data, cannot start app in offline mode");
            } else {
                this.configurationService.loadConfiguration();
                // Ready is published right after loading is requested, without waiting for the
                // configuration to become ready.
                this.notifyReadyState(new AppInitializationViewDataImpl.Builder().appReady(true));
            }

        });
    }

    private void cancelCurrentKillswitchOperation() {
        if (this.killSwitchOperation != null) {
            this.killSwitchOperation.cancel();
            // The field is nulled so that a repeated call does nothing and a new operation can be
            // stored.
            this.killSwitchOperation = null;
            SCRATCHLogger.i(TAG, "Cancelled current killswitch operation");
        }

    }

    private void cancelInitializeSubscription() {
        this.subscriptionManager.cancel();
        // A fresh manager is installed so that later doInitialize subscriptions attach to it
        // rather than to the cancelled one.
        this.subscriptionManager = new SCRATCHSubscriptionManager();
    }

    private void initialize() {
        // Each pass starts with a new builder, so flags from earlier results are not carried over.
        this.doInitialize(new AppInitializationViewDataImpl.Builder());
    }
}
