/*
 * Manages the app's session against the remote account API: an anonymous token at startup, email
 * and social logins, logout, profile and favourite-store sync, and a few standalone account
 * requests. All session state (token, user, profile, favourite store, notification user) lives in
 * the ApplicationContext, and each flow writes it there and persists it to the key-value storage,
 * so every method reads and changes that shared state. Most public methods build an HTTP
 * operation, subscribe to its finish event, start it and return an observable that later receives
 * one result. authenticate restores the stored state, fetches an anonymous token when none is
 * held, then loads the favourite store before emitting the state. logout clears everything and
 * runs authenticate again, putting the old session back if that fails; the login and social flows
 * all meet in handleAuthenticationResponse.
 */
package com.pelranex.context.iga;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.itch.core.property.ItchPropertyResolver;
import com.mirego.scratch.core.SCRATCHCollectionUtils;
import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.core.connectivity.SCRATCHConnectivityService;
import com.mirego.scratch.core.event.SCRATCHConsumer;
import com.mirego.scratch.core.event.SCRATCHConsumer3;
import com.mirego.scratch.core.event.SCRATCHFunction;
import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHObservableCombinePair;
import com.mirego.scratch.core.event.SCRATCHObservableImpl;
import com.mirego.scratch.core.event.SCRATCHObservableNullSafeCallbackWithWeakParent;
import com.mirego.scratch.core.event.SCRATCHPromise;
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager;
import com.mirego.scratch.core.logging.SCRATCHLogger;
import com.mirego.scratch.core.operation.SCRATCHHttpOperation;
import com.mirego.scratch.core.operation.SCRATCHNoContent;
import com.mirego.scratch.core.operation.SCRATCHOperation;
import com.mirego.scratch.core.operation.SCRATCHOperationError;
import com.mirego.scratch.core.operation.SCRATCHOperationResult;
import com.mirego.scratch.core.operation.SCRATCHOperationResultResponse;
import com.mirego.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy;
import com.mirego.scratch.core.operation.errorhandling.SCRATCHRetryAfterDelayErrorHandlingStrategy;
import com.mirego.scratch.core.storage.SCRATCHKeyValueStorage;
import com.mirego.scratch.core.timer.SCRATCHTimer;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.api.error.HttpError;
import com.pelranex.api.helper.HttpHelper;
import com.pelranex.api.overture.AuthenticationHttpOperationFactoryOverture;
import com.pelranex.api.overture.NotificationsHttpOperationFactoryOverture;
import com.pelranex.api.overture.StoreHttpOperationFactoryOverture;
import com.pelranex.api.overture.errormapper.OvertureAPIErrorMappingStrategy;
import com.pelranex.bootstrap.DynamicItchPropertyResolver;
import com.pelranex.config.Configuration;
import com.pelranex.config.ConfigurationService;
import com.pelranex.context.AuthenticationInfo;
import com.pelranex.context.CultureHelper;
import com.pelranex.controller.viewdata.AuthenticateSocialUserQueryViewData;
import com.pelranex.controller.viewdata.AuthorizeSocialUserQueryViewData;
import com.pelranex.controller.viewdata.CallbackResultViewData;
import com.pelranex.controller.viewdata.CreateAccountViewData;
import com.pelranex.controller.viewdata.CreateSocialUserQueryViewData;
import com.pelranex.controller.viewdata.GetSocialUserQueryViewData;
import com.pelranex.controller.viewdata.LoginViewData;
import com.pelranex.controller.viewdata.impl.CallbackResultViewDataImpl;
import com.pelranex.controller.viewdata.impl.LoginViewDataImpl;
import com.pelranex.core.LocalizedString;
import com.pelranex.model.AuthenticateSocialUserRequestImpl;
import com.pelranex.model.AuthenticationState;
import com.pelranex.model.AuthorizeSocialUserRequestImpl;
import com.pelranex.model.AutoLoginResponse;
import com.pelranex.model.CarmaUser;
import com.pelranex.model.ConfigureNotificationRequestBodyImpl;
import com.pelranex.model.CreateAccountRequestImpl;
import com.pelranex.model.CreateSocialCustomerRequestImpl;
import com.pelranex.model.Customer;
import com.pelranex.model.GetFavoriteStoreResponse;
import com.pelranex.model.GetSocialCustomerRequestImpl;
import com.pelranex.model.LoginRequestImpl;
import com.pelranex.model.ResetPasswordRequestImpl;
import com.pelranex.model.SimplifiedCustomerImpl;
import com.pelranex.model.ValidateCardNumberResponse;
import com.pelranex.model.airmiles.ValidateAirMilesResult;
import com.pelranex.model.airmiles.ValidateAirMilesResultImpl;
import com.pelranex.model.overture.AuthenticationResponseOverture;
import com.pelranex.model.overture.StoreDetailOverture;
import com.pelranex.service.AnalyticsService;
import com.pelranex.service.NotificationServiceCarmaProvider;
import com.pelranex.service.ShoppingListService;
import com.pelranex.service.analytics.UserProfileSection;
import com.pelranex.service.store.StoreService;
import com.pelranex.store.operation.factory.StoreOperationFactory;
import com.pelranex.util.AirMilesUtil;
import com.pelranex.util.StoreUtil;
import com.pelranex.util.StringUtils;

import java.net.HttpURLConnection;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@FieldsAndParametersAreNonnullByDefault
public class AuthenticationServiceIGAImpl implements AuthenticationServiceIGA {

    /**
     * Prefix of the per-user storage key that records that a user has logged in on this device.
     * getLoggedOnDeviceKey appends the username, so user "user1" gets the key LOGGED_ON_DEVICE +
     * "user1", and the flag is tracked separately for each account on the same device.
     */
    private static final String LOGGED_ON_DEVICE = "seenFavoriteStoreInvite_";

    /**
     * Log tag used by every log call in this class; it is the fully qualified class name.
     */
    private static final String TAG = AuthenticationServiceIGAImpl.class.getName();
    /**
     * The anonymous authentication operation currently in flight, or null when none is running.
     * Only authenticate assigns it, and cancelCurrentAuthenticationOperation cancels it and resets
     * it to null, so at most one such operation is tracked at a time.
     */
    @Nullable
    private SCRATCHHttpOperation<AuthenticationResponseOverture> authenticationOperation;
    /**
     * Not final and not a constructor argument; it is assigned later by setStoreService.
     * updateStoreBasedOnConfiguration dereferences it, so it must be set before a favourite-store
     * NOT_FOUND can reach that path.
     */
    private StoreService storeService;

    /**
     * Shared by all weak-parent callbacks in this class and by the favourite-store operation
     * registered in fetchFavoriteStore, so their subscriptions are all grouped under this one
     * manager.
     */
    private final SCRATCHSubscriptionManager subscriptionManager = new SCRATCHSubscriptionManager();

    private final AuthenticationHttpOperationFactoryOverture httpOperationFactory;
    private final ApplicationContext applicationContext;
    private final ItchPropertyResolver itchPropertyResolver;
    private final SCRATCHTimer.Factory timerFactory;
    private final SCRATCHKeyValueStorage keyValueStorage;
    private final LocalizedStringSource localizedStringSource;
    private final DynamicItchPropertyResolver dynamicItchPropertyResolver;
    private final ShoppingListService shoppingListService;
    private final ConfigurationService configurationService;
    private final StoreHttpOperationFactoryOverture storeHttpOperationFactoryOverture;
    private final StoreOperationFactory storeOperationFactory;
    private final NotificationsHttpOperationFactoryOverture notificationsHttpOperationFactoryOverture;
    private final NotificationServiceCarmaProvider notificationServiceCarmaProvider;
    private final SCRATCHConnectivityService connectivityService;
    private final AnalyticsService analyticsService;

    /**
     * Package-private, so instances come from code in this package. It only stores the
     * collaborators; it reads no storage and starts no request, so nothing is loaded until
     * authenticate is called.
     */
    AuthenticationServiceIGAImpl(AuthenticationHttpOperationFactoryOverture httpOperationFactory, ApplicationContext applicationContext, ItchPropertyResolver itchPropertyResolver, DynamicItchPropertyResolver dynamicItchPropertyResolver,
                                 SCRATCHTimer.Factory timerFactory, SCRATCHKeyValueStorage keyValueStorage, LocalizedStringSource localizedStringSource,
                                 ShoppingListService shoppingListService, ConfigurationService configurationService, StoreHttpOperationFactoryOverture storeHttpOperationFactoryOverture, StoreOperationFactory storeOperationFactory, NotificationsHttpOperationFactoryOverture notificationsHttpOperationFactoryOverture, NotificationServiceCarmaProvider notificationServiceCarmaProvider, SCRATCHConnectivityService connectivityService, AnalyticsService analyticsService) {
        this.httpOperationFactory = httpOperationFactory;
        this.applicationContext = applicationContext;
        this.itchPropertyResolver = itchPropertyResolver;
        this.timerFactory = timerFactory;
        this.keyValueStorage = keyValueStorage;
        this.localizedStringSource = localizedStringSource;
        this.dynamicItchPropertyResolver = dynamicItchPropertyResolver;
        this.shoppingListService = shoppingListService;
        this.configurationService = configurationService;
        this.storeHttpOperationFactoryOverture = storeHttpOperationFactoryOverture;
        this.storeOperationFactory = storeOperationFactory;
        this.notificationsHttpOperationFactoryOverture = notificationsHttpOperationFactoryOverture;
        this.notificationServiceCarmaProvider = notificationServiceCarmaProvider;
        this.connectivityService = connectivityService;
        this.analyticsService = analyticsService;
    }

    @Override
    public void setStoreService(StoreService storeService) {
        this.storeService = storeService;
    }

    /**
     * Session state is not held here; the ApplicationContext owns it and this method only
     * delegates to it.
     */
    @Override
    public AuthenticationState getAuthenticationState() {
        return applicationContext.getAuthenticationState();
    }

    @Override
    public SCRATCHObservable<AuthenticationState> getAuthenticationStateObservable() {
        return applicationContext.getAuthenticationStateObservable();
    }

    @Override
    public SCRATCHObservable<AuthenticationState> authenticate(final boolean retryUntilSuccess, final boolean offlineMode) {
        // Created per call, so concurrent calls each get their own result channel; every branch
        // below eventually hands it to continueWithStartUpFlowAuthorized or
        // logoutAndRetryAuthentication, which notify it.
        final SCRATCHObservableImpl<AuthenticationState> observable = new SCRATCHObservableImpl<>(true);

        // Each call first restores token, user, profile and notification user from storage into
        // the context, so the state check below reflects what was persisted, including what logout
        // just cleared.
        applicationContext.getAuthenticationInfo().load(keyValueStorage);
        applicationContext.setUser(UserIGA.fromStorage(keyValueStorage));
        Profile profile = Profile.fromStorage(keyValueStorage);
        // A stored profile is refreshed with the dynamic properties before use; when nothing is
        // stored the context gets a null profile.
        if(profile != null) {
            profile.updateProperties(dynamicItchPropertyResolver);
        }
        applicationContext.setProfile(profile);
        applicationContext.setCarmaUser(CarmaUser.fromStorage(keyValueStorage));

        // The anonymous path runs only when the context reports not_authentified and the caller
        // did not ask for offline mode; any other state, or offline mode, goes to the
        // settings-authorisation check in the else branch.
        if (getAuthenticationState() == AuthenticationState.not_authentified && !offlineMode) {
            SCRATCHLogger.i(TAG, "No authentication token found, starting anonymous authentication process");
            // Anonymous auth uses a pre-determined token provided by the property resolver
            applicationContext.getAuthenticationInfo().setToken(dynamicItchPropertyResolver.get("anonymousToken"));

            SCRATCHLogger.i(TAG, "Network is reachable");

            // Cancelling first keeps a single anonymous request in flight; the cancelled one
            // reports isCancelled and its callback returns without touching state.
            cancelCurrentAuthenticationOperation();

            authenticationOperation = httpOperationFactory.authenticate();

            if (retryUntilSuccess) {
                // Integer.MAX_VALUE as the retry count means the request keeps retrying after a
                // delay until it succeeds or is cancelled.
                SCRATCHRetryAfterDelayErrorHandlingStrategy errorHandling = new SCRATCHRetryAfterDelayErrorHandlingStrategy(Integer.MAX_VALUE, timerFactory);
                errorHandling.registerRetryListener(new SCRATCHErrorHandlingStrategy.RetryListener() {
                    @Override
                    public void onRetryFromErrors(List<SCRATCHOperationError> list) {
                        // On each retry the context is set back to not_authentified, so observers
                        // see the state drop while retries continue.
                        SCRATCHLogger.i(TAG, "Setting AuthenticationState.not_authentified because of errors");
                        applicationContext.setAuthenticationState(AuthenticationState.not_authentified);
                    }
                }, null);
                authenticationOperation.setErrorHandlingStrategy(errorHandling);
            }

            authenticationOperation.didFinishEvent().subscribe(new SCRATCHObservable.Callback<SCRATCHOperationResult<AuthenticationResponseOverture>>() {
                @Override
                public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<AuthenticationResponseOverture> operationResult) {
                    // A cancelled run returns early, so the observable of that call never gets an
                    // event; the call that replaced it emits instead.
                    if (operationResult.isCancelled()) {
                        return;
                    }

                    if (operationResult.isSuccess()) {
                        // false marks this as an anonymous session: extractAuthInfo creates the
                        // user with new UserIGA(true) and stores the returned token if one is
                        // present.
                        extractAuthInfo(operationResult, false);

                        SCRATCHLogger.i(TAG, "Anonymous authentication completed.");
                        SCRATCHLogger.i(TAG, "    Current authentication info: " + applicationContext.getAuthenticationInfo());
                        SCRATCHLogger.i(TAG, "    Current user: " + applicationContext.getUser());
                    } else {
                        HttpHelper.printErrors(TAG, operationResult);

                        // On failure the anonymous token set before the request is cleared, so the
                        // session is left without a token.
                        applicationContext.getAuthenticationInfo().setToken(null);
                        SCRATCHLogger.e(TAG, "Unable to authenticate");
                    }
                    SCRATCHLogger.i(TAG, "setting " + applicationContext.getAuthenticationState() + " in authenticate");
                    // The state is read back from the context and written to it again after the
                    // token change, before the startup flow continues.
                    applicationContext.setAuthenticationState(applicationContext.getAuthenticationState());
                    // Reached on success and on failure alike, so a failed anonymous request still
                    // goes on to fetch a favourite store and emit a state.
                    continueWithStartUpFlowAuthorized(observable);
                }
            });

            if (retryUntilSuccess) {
                SCRATCHLogger.i(TAG, "Starting authentication process with retry...");
            } else {
                SCRATCHLogger.i(TAG, "Starting authentication process...");
            }
            // The finish callback is attached before start, so a result reported during start is
            // not missed.
            authenticationOperation.start();
        } else {
            // Only the first value of the authorisation observable is used. The callback is tied
            // to this instance through the shared subscription manager; true continues the normal
            // startup, false means the held token no longer works.
            configurationService.isAuthorizedToFetchSettings().first().subscribeWithChildSubscriptionManager(subscriptionManager, this, new SCRATCHConsumer3<Boolean, SCRATCHSubscriptionManager, AuthenticationServiceIGAImpl>() {
                @Override
                public void accept(Boolean isAuthorizedToFetchSettings, SCRATCHSubscriptionManager subscriptionManager, AuthenticationServiceIGAImpl parent) {
                    if (isAuthorizedToFetchSettings) {
                        continueWithStartUpFlowAuthorized(observable);
                    } else {
                        // Need to clear session and try to fetch a new one as the current token is invalid/no more valid
                        logoutAndRetryAuthentication(subscriptionManager, retryUntilSuccess, offlineMode, observable);
                    }
                }
            });
        }

        return observable;
    }

    /**
     * Reads the current state once, then picks the favourite-store request that matches it:
     * logged_in uses the logged-in user's store, every other state uses the anonymous one. The
     * emission to the caller happens later, in fetchFavoriteStore or the revert path.
     */
    private void continueWithStartUpFlowAuthorized(@Nonnull final SCRATCHObservableImpl<AuthenticationState> observable) {
        SCRATCHLogger.d(TAG, "Already authenticated or offline mode, nothing to do.");

        // The null-safe weak-parent callback ignores null events and passes this instance in as
        // conclude.
        getAuthenticationStateObservable().first().subscribe(new SCRATCHObservableNullSafeCallbackWithWeakParent<AuthenticationState, AuthenticationServiceIGAImpl>(subscriptionManager, this) {
            @Override
            protected void onNonNullEvent(@Nonnull AuthenticationState authenticationState, @Nonnull AuthenticationServiceIGAImpl conclude) {
                SCRATCHOperation<StoreDetailOverture> fetchUserFavoriteStoreOperation;

                if (authenticationState == AuthenticationState.logged_in) {
                    fetchUserFavoriteStoreOperation = storeOperationFactory.makeGetLoggedInUserFavoriteStoreDetailOperation();
                } else {
                    fetchUserFavoriteStoreOperation = storeOperationFactory.makeGetAnonymousUserFavoriteStoreDetailOperation();
                }

                fetchFavoriteStore(fetchUserFavoriteStoreOperation, observable);
            }
        });
    }

    /**
     * Loads the favourite store and, on every path except a failure without errors, notifies the
     * observable with the current state. Success stores the store; a NOT_FOUND first error
     * switches to the configured default store; any other error is logged and the state is emitted
     * anyway so startup can finish.
     */
    private void fetchFavoriteStore(SCRATCHOperation<StoreDetailOverture> fetchUserFavoriteStoreOperation, final SCRATCHObservableImpl<AuthenticationState> observable) {
        SCRATCHLogger.d(TAG, "Fetching favorite store...");

        // Retries up to 10 times, and the strategy also receives the connection-type observable.
        FetchUserFavoriteStoreErrorHandlingStrategy errorHandlingStrategy = new FetchUserFavoriteStoreErrorHandlingStrategy(10, timerFactory, connectivityService.getConnectionTypeObservable());
        fetchUserFavoriteStoreOperation.setErrorHandlingStrategy(errorHandlingStrategy);

        fetchUserFavoriteStoreOperation.didFinishEvent().subscribe(new SCRATCHObservableNullSafeCallbackWithWeakParent<SCRATCHOperationResult<StoreDetailOverture>, AuthenticationServiceIGAImpl>(subscriptionManager, this) {
            @Override
            protected void onNonNullEvent(@Nonnull SCRATCHOperationResult<StoreDetailOverture> storeDetailOverture, @Nonnull AuthenticationServiceIGAImpl conclude) {
                if (storeDetailOverture.isSuccess()) {
                    conclude.extractStoreInfo(storeDetailOverture.getSuccessValue());
                    observable.notifyEvent(conclude.getAuthenticationState());
                } else if (storeDetailOverture.hasErrors()) {
                    // Only the first error is examined, so a NOT_FOUND that is not first in the
                    // list takes the generic error path.
                    SCRATCHOperationError error = SCRATCHCollectionUtils.first(storeDetailOverture.getErrors());
                    if (HttpError.NOT_FOUND.matches(error)) {
                        // The favorite store was not found; revert to the default favorite store
                        revertFavoriteStoreToDefault(observable);
                    } else {
                        HttpHelper.printErrors(TAG, storeDetailOverture);
                        observable.notifyEvent(conclude.getAuthenticationState());
                    }
                } else {
                    HttpHelper.printErrors(TAG, storeDetailOverture);
                }
            }
        });

        // Registering the operation with the shared manager groups it with the other subscriptions
        // owned by this instance.
        subscriptionManager.add(fetchUserFavoriteStoreOperation);

        fetchUserFavoriteStoreOperation.start();
    }

    /**
     * Waits for the first configuration-ready value, asks the store service to make the
     * configuration's featured store the favourite, then stores that store and emits the state.
     * Needs storeService to have been set through setStoreService.
     */
    private void revertFavoriteStoreToDefault(final SCRATCHObservableImpl<AuthenticationState> observable) {
        SCRATCHPromise.fromSingle(configurationService.getConfigurationReadyObservable().first())
                .onSuccessReturn(updateStoreBasedOnConfiguration())
                .onSuccess(extractStoreInfoAndNotify(observable));
    }

    /**
     * Returns the final step of the revert chain: on success the store details go to the profile
     * and context, and the state is emitted whether or not the store was set.
     */
    private SCRATCHConsumer<SCRATCHOperationResult<StoreDetailOverture>> extractStoreInfoAndNotify(final SCRATCHObservableImpl<AuthenticationState> observable) {
        return new SCRATCHConsumer<SCRATCHOperationResult<StoreDetailOverture>>() {
            @Override
            public void accept(SCRATCHOperationResult<StoreDetailOverture> storeDetail) {
                if (storeDetail.isSuccess()) {
                    extractStoreInfo(storeDetail.getSuccessValue());
                }

                observable.notifyEvent(getAuthenticationState());
            }
        };
    }

    /**
     * Maps a ready configuration to a promise of the first result of setting its featured store as
     * the favourite, so the revert chain waits for that request.
     */
    private SCRATCHFunction<Configuration, SCRATCHPromise<SCRATCHOperationResult<StoreDetailOverture>>> updateStoreBasedOnConfiguration() {
        return new SCRATCHFunction<Configuration, SCRATCHPromise<SCRATCHOperationResult<StoreDetailOverture>>>() {
            @Override
            public SCRATCHPromise<SCRATCHOperationResult<StoreDetailOverture>> apply(final Configuration configuration) {
                return SCRATCHPromise.fromSingle(storeService.setFavouriteStore(configuration.getFeaturedStore()).first());
            }
        };
    }

    /**
     * Runs logout, and once it reports back starts a fresh authenticate with the caller's original
     * flags, forwarding that call's first state to the pending observable. logout itself also runs
     * an anonymous authenticate, so this path sends two anonymous authentication requests one
     * after the other.
     */
    private void logoutAndRetryAuthentication(@Nonnull SCRATCHSubscriptionManager logoutSubscriptionManager, final boolean retryUntilSuccess, final boolean offlineMode, final SCRATCHObservableImpl<AuthenticationState> observable) {
        // Seems like the current auth token is no more valid so we should reset everything and try to fetch a new session
        SCRATCHLogger.d(TAG, "Token is no more valid. Logging out and requesting a new anonymous token...");
        // The logout result is not inspected; authenticate runs again whether logout succeeded or
        // restored the old session.
        logout().first().subscribe(new SCRATCHObservableNullSafeCallbackWithWeakParent<CallbackResultViewData<Boolean>, AuthenticationServiceIGAImpl>(logoutSubscriptionManager, this) {
            @Override
            protected void onNonNullEvent(@Nonnull CallbackResultViewData<Boolean> booleanCallbackResultViewData, @Nonnull AuthenticationServiceIGAImpl authenticationServiceIGA) {
                authenticate(retryUntilSuccess, offlineMode).first().subscribe(new SCRATCHObservable.Callback<AuthenticationState>() {
                    @Override
                    public void onEvent(SCRATCHObservable.Token token, AuthenticationState authenticationState) {
                        observable.notifyEvent(authenticationState);
                    }
                });
            }
        });
    }

    @Override
    public void cancelAuthentication() {
        cancelCurrentAuthenticationOperation();
    }

    /**
     * Safe to call when nothing is running; the field is reset so a later call does nothing.
     */
    private void cancelCurrentAuthenticationOperation() {
        if (authenticationOperation != null) {
            authenticationOperation.cancel();
            authenticationOperation = null;
            SCRATCHLogger.i(TAG, "Cancelled current running authentication operation");
        }
    }

    @Override
    public SCRATCHObservable<CallbackResultViewData<LoginViewData>> login(final String userName, String password) {
        final SCRATCHObservableImpl<CallbackResultViewData<LoginViewData>> observable = new SCRATCHObservableImpl<>(true);
        if (!StringUtils.isEmailValid(userName)) {
            observable.notifyEvent(new CallbackResultViewDataImpl<LoginViewData>(localizedStringSource.get(LocalizedString.CALLBACK_ERROR_LOGIN_INVALID_EMAIL)));
            return observable;
        }
        LoginRequestImpl loginRequest = new LoginRequestImpl();
        // The culture name is derived from the application language through CultureHelper.
        loginRequest.setCultureName(CultureHelper.languageToCulture(applicationContext.getLanguage()));
        loginRequest.setUserName(userName);
        loginRequest.setPassword(password);

        SCRATCHHttpOperation<AuthenticationResponseOverture> operation = httpOperationFactory.login(loginRequest);

        operation.didFinishEvent().first().subscribe(new SCRATCHObservable.Callback<SCRATCHOperationResult<AuthenticationResponseOverture>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<AuthenticationResponseOverture> result) {
                // Shopping-list data from the previous session is cleaned before the new session
                // is set up.
                if (result != null && result.isSuccess()) {
                    shoppingListService.cleanUpData();
                    handleAuthenticationResponse(userName, result, observable);
                } else if (result != null && result.getErrors() != null && result.getErrors().size() > 0 && (result.getErrors().get(0).getCode() == HttpURLConnection.HTTP_FORBIDDEN || result.getErrors().get(0).getCode() == HttpURLConnection.HTTP_UNAUTHORIZED)) {
                    notifyLoginError(observable, localizedStringSource.get(LocalizedString.CALLBACK_ERROR_LOGIN_WRONG_CREDENTIALS));
                } else {
                    notifyLoginError(observable, localizedStringSource.get(LocalizedString.CALLBACK_ERROR_LOGIN_NETWORK));
                }
            }
        });

        operation.start();

        return observable;
    }

    /**
     * Shared end of every successful login, email or social. It stores the token as a logged-in
     * user, then waits for both the favourite-store and profile requests; if both succeed it fills
     * the profile, works out the first-login invitations, loads store details and the notification
     * user, and emits a successful LoginViewData. If either request fails, a network error is
     * emitted and the session is logged out.
     */
    private void handleAuthenticationResponse(final String username, final SCRATCHOperationResult<AuthenticationResponseOverture> result, final SCRATCHObservableImpl<CallbackResultViewData<LoginViewData>> observable) {
        SCRATCHLogger.i(TAG, "setting " + applicationContext.getAuthenticationState() + " in handleAuthenticationResponse");
        // true marks a logged-in user, so the stored user is new UserIGA(false).
        extractAuthInfo(result, true);
        applicationContext.setAuthenticationState(applicationContext.getAuthenticationState());

        final SCRATCHOperation<GetFavoriteStoreResponse> getFavoriteStoreOperation = storeHttpOperationFactoryOverture.getFavoriteStore();

        final SCRATCHOperation<Customer> getProfileOperation = httpOperationFactory.fetchCustomerProfile();

        // The pair observable emits once both finish events have fired; the subscription is
        // attached here and both operations are started only at the end of the method so neither
        // result is missed.
        new SCRATCHObservableCombinePair<>(getFavoriteStoreOperation.didFinishEvent(), getProfileOperation.didFinishEvent()).first().subscribe(new SCRATCHObservable.Callback<SCRATCHObservableCombinePair.PairValue<SCRATCHOperationResult<GetFavoriteStoreResponse>, SCRATCHOperationResult<Customer>>>() {
            @Override
            public void onEvent(@Nonnull SCRATCHObservable.Token token, final SCRATCHObservableCombinePair.PairValue<SCRATCHOperationResult<GetFavoriteStoreResponse>, SCRATCHOperationResult<Customer>> pair) {
                if (pair != null && pair.first().isSuccess() && pair.second().isSuccess()) {
                    GetFavoriteStoreResponse overture = pair.first().getSuccessValue();
                    Customer customerOverture = pair.second().getSuccessValue();

                    // The notification token is unregistered before the profile changes; it is
                    // registered again in refreshTokenRegistration once the notification user is
                    // known.
                    notificationServiceCarmaProvider.unregisterToken();

                    // The favourite store id from the store response is written into the profile's
                    // favourite store number, overriding the one in the customer data.
                    extractCustomerInfo(customerOverture, overture.storeId());

                    // Read before setUserHasLoggedOnDevice below; reversing the two steps would
                    // make every login look like a repeat one, and neither invitation would ever
                    // be offered.
                    boolean hasLoggedOnDevice = keyValueStorage.getBoolean(getLoggedOnDeviceKey(customerOverture.username()), false);
                    final boolean mustInviteUserSelectStore = mustInviteUserToSelectFavoriteStore(hasLoggedOnDevice);
                    final boolean mustInviteUserToInputAirMiles = mustInviteUserToInputAirMiles(hasLoggedOnDevice);

                    if (!hasLoggedOnDevice) {
                        // First login on this device: enable notifications
                        updateShouldReceiveNotifications(true);
                    }

                    // Recorded under the username returned by the profile, while the notification
                    // user below is fetched with the username passed in by the caller.
                    setUserHasLoggedOnDevice(customerOverture.username());

                    // The notification user request and the store-details request are combined, so
                    // the next step runs after both have reported.
                    final SCRATCHObservable<SCRATCHOperationResult<CarmaUser>> getCarmaCallObservable = notificationServiceCarmaProvider.fetchCarmaUser(username);
                    final SCRATCHOperation<StoreDetailOverture> getStoreByNumberOperation = storeHttpOperationFactoryOverture.getStoreByNumber(overture.storeId());
                    new SCRATCHObservableCombinePair<>(getStoreByNumberOperation.didFinishEvent(), getCarmaCallObservable).first().subscribe(new SCRATCHObservable.Callback<SCRATCHObservableCombinePair.PairValue<SCRATCHOperationResult<StoreDetailOverture>, SCRATCHOperationResult<CarmaUser>>>() {
                        @Override
                        public void onEvent(@Nonnull SCRATCHObservable.Token token, SCRATCHObservableCombinePair.PairValue<SCRATCHOperationResult<StoreDetailOverture>, SCRATCHOperationResult<CarmaUser>> pair) {
                            // A failed store-details request is tolerated; the profile keeps the
                            // store number set above and only the details are skipped.
                            if(pair.first() != null && pair.first().isSuccess()) {
                                StoreDetailOverture storeDetailOverture = pair.first().getSuccessValue();
                                extractStoreInfo(storeDetailOverture);
                            }
                            // Either stores the notification user or clears it, so a failed lookup
                            // leaves no stale user from an earlier session.
                            extractCarmaUserInfo(pair.second(), username);

                            // Once we have got the carma user, we can refresh the notification token registration
                            notificationServiceCarmaProvider.refreshTokenRegistration()
                                    .onSuccess(new SCRATCHConsumer<SCRATCHNoContent>() {
                                        @Override
                                        public void accept(SCRATCHNoContent scratchNoContent) {
                                            // The success result is the same whether the token
                                            // refresh succeeds or fails, so a notification problem
                                            // never blocks the login.
                                            observable.notifyEvent(new CallbackResultViewDataImpl<LoginViewData>(new LoginViewDataImpl(true, mustInviteUserSelectStore, mustInviteUserToInputAirMiles)));
                                        }
                                    }).
                                    onError(new SCRATCHConsumer<SCRATCHOperationError>() {
                                        @Override
                                        public void accept(SCRATCHOperationError scratchOperationError) {
                                            observable.notifyEvent(new CallbackResultViewDataImpl<LoginViewData>(new LoginViewDataImpl(true, mustInviteUserSelectStore, mustInviteUserToInputAirMiles)));
                                        }
                                    });
                        }
                    });
                    // Only the store request is started here; the notification user observable is
                    // used as obtained from fetchCarmaUser.
                    getStoreByNumberOperation.start();
                } else {
                    notifyLoginError(observable, localizedStringSource.get(LocalizedString.CALLBACK_ERROR_LOGIN_NETWORK));
                }
            }
        });
        getProfileOperation.start();
        getFavoriteStoreOperation.start();
    }

    /**
     * Copies a store's details into the current profile, saves the profile and publishes the store
     * on the context. Needs a non-null profile in the context. The scope id falls back to the
     * store number when the store has none: scopeId "" with number "812" stores "812" as the scope
     * id.
     */
    private void extractStoreInfo(StoreDetailOverture favoriteStore) {
        SCRATCHLogger.d(TAG, "extractStoreInfo - Store Number: " + favoriteStore.number());

        // A null store id is stored through SCRATCHStringUtils.defaultString rather than as null.
        applicationContext.getProfile().setFavoriteStoreId(SCRATCHStringUtils.defaultString(favoriteStore.id()));
        // The displayed name is sanitised with the store number placed before it.
        applicationContext.getProfile().setFavoriteStoreName(StoreUtil.sanitizeStoreName(favoriteStore.name(), StoreUtil.StoreNumberPosition.BEFORE));
        applicationContext.getProfile().setFavoriteStoreNumber(favoriteStore.number());
        applicationContext.getProfile().setFavoriteStoreAlternateId(favoriteStore.propertyBag().clientNumber());
        applicationContext.getProfile().setFavoriteStoreScopeId(SCRATCHStringUtils.isNotEmpty(favoriteStore.scopeId()) ? favoriteStore.scopeId() : favoriteStore.number());

        // Properties are refreshed and the profile saved only after all five fields are set, so
        // storage holds the complete update.
        applicationContext.getProfile().updateProperties(dynamicItchPropertyResolver);
        applicationContext.getProfile().save(keyValueStorage);
        applicationContext.setFavouriteStore(favoriteStore);
    }

    /**
     * Merges customer data into the context's existing profile instance, optionally overrides the
     * favourite store number, then refreshes properties, saves and returns that same instance. A
     * null favoriteStoreNumber keeps whatever profile.update left.
     */
    private Profile extractCustomerInfo(Customer customer, @Nullable String favoriteStoreNumber) {
        Profile profile = applicationContext.getProfile();

        profile.update(customer);
        if (favoriteStoreNumber != null) {
            profile.setFavoriteStoreNumber(favoriteStoreNumber);
        }

        applicationContext.setProfile(profile);

        profile.updateProperties(dynamicItchPropertyResolver);
        profile.save(keyValueStorage);

        return profile;
    }

    /**
     * A successful lookup stores the notification user on the context; any failure clears it to
     * null. The username is used only in the warning log.
     */
    private void extractCarmaUserInfo(SCRATCHOperationResult<CarmaUser> carmaOperationResult, final String username) {
        if(carmaOperationResult.isSuccess()) {
            CarmaUser carmaUser = carmaOperationResult.getSuccessValue();
            SCRATCHLogger.i(TAG, "Carma User with originalID " + carmaUser.originalId() + " found");
            SCRATCHLogger.i(TAG, "Saving Carma User to local storage");
            applicationContext.setCarmaUser(carmaUser);
        } else {
            SCRATCHLogger.w(TAG, "Couldn't find Carma User with originalID " + username);
            SCRATCHLogger.w(TAG, "Clearing Carma User local storage");
            applicationContext.setCarmaUser(null);
        }
    }

    /**
     * Every login failure path logs out first, which clears the session and starts a new anonymous
     * authentication, and then emits the error message. The logout result is not awaited.
     */
    private void notifyLoginError(SCRATCHObservableImpl<CallbackResultViewData<LoginViewData>> observable, String errorMessage) {
        logout();
        observable.notifyEvent(new CallbackResultViewDataImpl<LoginViewData>(errorMessage));
    }

    @Override
    public SCRATCHObservable<CallbackResultViewData<Boolean>> resetPassword(String email) {
        ResetPasswordRequestImpl resetPasswordRequest = new ResetPasswordRequestImpl();
        resetPasswordRequest.setEmail(email);

        analyticsService.trackProfileUpdate(UserProfileSection.PASSWORD);

        SCRATCHHttpOperation<Void> operation = httpOperationFactory.resetPassword(resetPasswordRequest);
        // The mapping strategy is set before start, so the error codes checked below are the ones
        // produced through it.
        operation.setErrorMappingStrategy(new OvertureAPIErrorMappingStrategy());
        SCRATCHObservable<CallbackResultViewData<Boolean>> observable = operation.didFinishEvent().map(new SCRATCHFunction<SCRATCHOperationResult<Void>, CallbackResultViewData<Boolean>>() {
            @Override
            public CallbackResultViewData<Boolean> apply(SCRATCHOperationResult<Void> voidSCRATCHOperationResult) {
                if (voidSCRATCHOperationResult != null) {
                    if (voidSCRATCHOperationResult.isSuccess()) {
                        return new CallbackResultViewDataImpl<Boolean>(true);
                    }
                    if (voidSCRATCHOperationResult.hasErrors()) {
                        // Errors are scanned in order and the first matching code wins; when none
                        // matches, or the result is null, the generic message below is returned.
                        for (SCRATCHOperationError error : voidSCRATCHOperationResult.getErrors()) {
                            // Error code returned when the membership does not exist
                            if (error.getCode() == 12003) {
                                String specificErrorMessage = localizedStringSource.get(LocalizedString.CALLBACK_ERROR_RESET_PASSWORD_MEMBERSHIP_DOES_NOT_EXIST);
                                return new CallbackResultViewDataImpl<Boolean>(specificErrorMessage);
                            }
                        }
                    }
                }
                return new CallbackResultViewDataImpl<Boolean>(localizedStringSource.get(LocalizedString.CALLBACK_ERROR_RESET_PASSWORD));
            }
        });
        operation.start();
        return observable;
    }

    @Override
    public SCRATCHObservable<SCRATCHOperationResult<Profile>> fetchCustomerProfile() {
        SCRATCHHttpOperation<Customer> fetchCustomerProfileOperation = httpOperationFactory.fetchCustomerProfile();
        final SCRATCHObservableImpl<SCRATCHOperationResult<Profile>> observable = new SCRATCHObservableImpl<>(true);

        fetchCustomerProfileOperation.didFinishEvent().first().subscribe(new SCRATCHObservableNullSafeCallbackWithWeakParent<SCRATCHOperationResult<Customer>, AuthenticationServiceIGAImpl>(subscriptionManager, this) {
            @Override
            protected void onNonNullEvent(@Nonnull SCRATCHOperationResult<Customer> customerSCRATCHOperationResult, @Nonnull AuthenticationServiceIGAImpl conclude) {
                if (customerSCRATCHOperationResult.isSuccess()) {
                    conclude.fetchFavouriteStoreIfNeeded(customerSCRATCHOperationResult.getSuccessValue(), observable);
                } else {
                    observable.notifyEvent(new SCRATCHOperationResultResponse<Profile>(customerSCRATCHOperationResult.getErrors()));
                }
            }
        });
        fetchCustomerProfileOperation.start();

        return observable;
    }

    /**
     * Decides whether the favourite store must be reloaded. A customer with no property bag, an
     * empty last connection store number, or the same number as the profile's current favourite,
     * only updates the profile. Otherwise that store is fetched first: with a current favourite of
     * "812" and last store "815", store 815 is loaded and stored, and then the profile is updated.
     */
    private void fetchFavouriteStoreIfNeeded(Customer customer, final SCRATCHObservableImpl<SCRATCHOperationResult<Profile>> observable) {
        if (customer.propertyBag() != null) {
            String customerLastStoreNumber = customer.propertyBag().lastConnectionStoreNumber();

            if (SCRATCHStringUtils.isNullOrEmpty(customerLastStoreNumber) || customerLastStoreNumber.equals(applicationContext.getProfile().getFavoriteStoreNumber())) {
                observable.notifyEvent(new SCRATCHOperationResultResponse<Profile>(extractCustomerInfo(customer, null)));
                return;
            } else {
                // Need to fetch again for new favorite store
                SCRATCHOperation<StoreDetailOverture> getStoreByNumberOperation = storeHttpOperationFactoryOverture.getStoreByNumber(customerLastStoreNumber);
                getStoreByNumberOperation.didFinishEvent().first().subscribe(new SCRATCHObservableNullSafeCallbackWithWeakParent<SCRATCHOperationResult<StoreDetailOverture>, AuthenticationServiceIGAImpl>(subscriptionManager, this) {
                    @Override
                    protected void onNonNullEvent(@Nonnull SCRATCHOperationResult<StoreDetailOverture> storeDetailSCRATCHOperationResult, @Nonnull AuthenticationServiceIGAImpl conclude) {
                        if (storeDetailSCRATCHOperationResult.isSuccess()) {
                            conclude.extractStoreInfo(storeDetailSCRATCHOperationResult.getSuccessValue());
                            observable.notifyEvent(new SCRATCHOperationResultResponse<Profile>(extractCustomerInfo(customer, null)));
                        } else {
                            // If the store request fails, the customer data is not merged into the
                            // profile; only the store errors are emitted.
                            observable.notifyEvent(new SCRATCHOperationResultResponse<Profile>(storeDetailSCRATCHOperationResult.getErrors()));
                        }
                    }
                });

                getStoreByNumberOperation.start();
            }
        } else {
            observable.notifyEvent(new SCRATCHOperationResultResponse<Profile>(extractCustomerInfo(customer, null)));
        }
    }

    @Override
    public SCRATCHObservable<SCRATCHOperationResult<Profile>> updateCustomerProfile(final Profile profile) {
        SimplifiedCustomerImpl simplifiedCustomer = new SimplifiedCustomerImpl();
        simplifiedCustomer.setEmail(profile.getEmail());
        simplifiedCustomer.setFirstName(profile.getFirstName());
        simplifiedCustomer.setLastName(profile.getLastName());
        simplifiedCustomer.setCellNumber(profile.getCellNumber());
        simplifiedCustomer.setPhoneNumber(profile.getHomeNumber());
        simplifiedCustomer.setPhoneExtension(profile.getHomeNumberExtension());
        simplifiedCustomer.setFaxNumber(profile.getFaxNumber());
        simplifiedCustomer.setFaxExtension(profile.getFaxNumberExtension());
        simplifiedCustomer.setPhoneNumberWork(profile.getOfficeNumber());
        simplifiedCustomer.setPhoneExtensionWork(profile.getOfficeNumberExtension());
        simplifiedCustomer.setAccountType(profile.getAccountType());
        simplifiedCustomer.setPostalCode(profile.getPostalCode());
        // The favourite store travels as the last connection store number, which is the value
        // fetchFavouriteStoreIfNeeded compares on the next profile fetch.
        simplifiedCustomer.setLastConnectionStoreNumber(profile.getFavoriteStoreNumber());
        simplifiedCustomer.setGender(profile.getGender());
        simplifiedCustomer.setPostalCode(profile.getPostalCode());
        // A missing card number is sent through defaultString rather than as null.
        simplifiedCustomer.setFidelityCardNumber(SCRATCHStringUtils.defaultString(profile.getAirMilesCardNumber()));
        simplifiedCustomer.setBirthday(profile.getDateOfBirth());
        simplifiedCustomer.setUsername(profile.getUserName());
        // Needs a non-null diet on the profile; only its key is sent.
        simplifiedCustomer.setDiets(profile.getDiet().getKey());

        SimplifiedCustomerImpl.PropertyBagImpl propertyBag = new SimplifiedCustomerImpl.PropertyBagImpl();
        // The substitution preference is sent inside a separate property bag object.
        propertyBag.setDefaultSubstitutionPreference(profile.getPreferredSubstitutionOption());
        simplifiedCustomer.setPropertyBag(propertyBag);

        SCRATCHHttpOperation<Customer> operation = httpOperationFactory.updateCustomerProfile(simplifiedCustomer);
        final SCRATCHObservableImpl<SCRATCHOperationResult<Profile>> observable = new SCRATCHObservableImpl<>(true);
        operation.didFinishEvent().first().subscribe(new SCRATCHObservable.Callback<SCRATCHOperationResult<Customer>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<Customer> customerSCRATCHOperationResult) {
                if (customerSCRATCHOperationResult != null && customerSCRATCHOperationResult.isSuccess()) {
                    // The number from the submitted profile overrides the one in the server's
                    // answer, so the locally chosen favourite store is kept.
                    final Profile updatedProfile = extractCustomerInfo(customerSCRATCHOperationResult.getSuccessValue(), profile.getFavoriteStoreNumber());
                    notificationServiceCarmaProvider.updateCarmaUser().first().subscribe(new SCRATCHObservable.Callback<SCRATCHOperationResult<CarmaUser>>() {
                        @Override
                        public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<CarmaUser> carmaUserSCRATCHOperationResult) {
                            observable.notifyEvent(new SCRATCHOperationResultResponse<Profile>(updatedProfile));
                        }
                    });

                } else {
                    // A null result or one without errors gives an empty failed result; otherwise
                    // the server errors are passed on.
                    if (customerSCRATCHOperationResult == null || SCRATCHCollectionUtils.isNullOrEmpty(customerSCRATCHOperationResult.getErrors())) {
                        observable.notifyEvent(new SCRATCHOperationResultResponse<Profile>());
                    } else {
                        observable.notifyEvent(new SCRATCHOperationResultResponse<Profile>(customerSCRATCHOperationResult.getErrors()));
                    }
                }
            }
        });
        operation.start();
        return observable;
    }

    @Override
    public SCRATCHObservable<CallbackResultViewData<Boolean>> logout() {

        // A snapshot of the current session is taken before anything is cleared, so it can be
        // restored if getting the anonymous session fails.
        String currentToken = applicationContext.getAuthenticationInfo().getToken();
        Profile currentProfile = applicationContext.getProfile();
        UserIGA currentUser = applicationContext.getUser();
        CarmaUser currentCarmaUser = applicationContext.getCarmaUser();

        // The token is cleared and saved before authenticate runs, so authenticate's reload from
        // storage finds no token and takes the anonymous request path, unless the context still
        // reports another state.
        applicationContext.getAuthenticationInfo().setToken(null);
        applicationContext.getAuthenticationInfo().save(keyValueStorage);

        Profile.clearStorage(keyValueStorage);
        UserIGA.clearStorage(keyValueStorage);
        applicationContext.setProfile(null);
        CarmaUser.clearStorage(keyValueStorage);

        final SCRATCHObservableImpl<CallbackResultViewData<Boolean>> logoutObservable = new SCRATCHObservableImpl<>(true);

        // Passing null asks for the notification user without a username.
        SCRATCHObservable<SCRATCHOperationResult<CarmaUser>> carmaUserSCRATCHObservable = notificationServiceCarmaProvider.fetchCarmaUser(null);
        // No retries: a single failed anonymous request leads to the restore branch below.
        SCRATCHObservable<AuthenticationState> authenticateObservable = authenticate(false, false);

        new SCRATCHObservableCombinePair<>(carmaUserSCRATCHObservable, authenticateObservable).first().subscribe(new SCRATCHObservable.Callback<SCRATCHObservableCombinePair.PairValue<SCRATCHOperationResult<CarmaUser>, AuthenticationState>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHObservableCombinePair.PairValue<SCRATCHOperationResult<CarmaUser>, AuthenticationState> pair) {
                // Both results arrive together; a failed notification-user lookup clears it
                // instead of keeping the old one.
                if (pair != null) {
                    if (pair.first() != null && pair.first().isSuccess()) {
                        CarmaUser carmaUser = pair.first().getSuccessValue();
                        applicationContext.setCarmaUser(carmaUser);
                    } else {
                        applicationContext.setCarmaUser(null);
                    }

                    // Once we refreshed the Carma User, we can refresh the notification token registration
                    notificationServiceCarmaProvider.refreshTokenRegistration();

                    // Only authentified counts as a completed logout; any other state triggers the
                    // restore branch.
                    if (pair.second() == AuthenticationState.authentified) {
                        // The previous user's shopping lists are dropped and the anonymous ones
                        // are fetched.
                        shoppingListService.cleanUpData();
                        shoppingListService.fetchShoppingLists();
                        analyticsService.trackLogout();

                        // If the profile rebuilt by authenticate has a favourite store number, its
                        // details are reloaded before true is emitted; a failed store request
                        // still emits true.
                        if (applicationContext.getProfile().getFavoriteStoreNumber() != null) {
                            SCRATCHOperation<StoreDetailOverture> operation = storeHttpOperationFactoryOverture.getStoreByNumber(applicationContext.getProfile().getFavoriteStoreNumber());

                            operation.didFinishEvent().first().subscribe(new SCRATCHObservable.Callback<SCRATCHOperationResult<StoreDetailOverture>>() {
                                @Override
                                public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<StoreDetailOverture> storeDetailSCRATCHOperationResult) {
                                    if (storeDetailSCRATCHOperationResult.isSuccess() && storeDetailSCRATCHOperationResult.getSuccessValue() != null) {
                                        StoreDetailOverture favoriteStore = storeDetailSCRATCHOperationResult.getSuccessValue();
                                        extractStoreInfo(favoriteStore);
                                    }

                                    logoutObservable.notifyEvent(new CallbackResultViewDataImpl<Boolean>(true));
                                }
                            });
                            operation.start();
                        } else {
                            logoutObservable.notifyEvent(new CallbackResultViewDataImpl<Boolean>(true));
                        }
                    } else {
                        // Each piece of the snapshot is saved back to storage and reapplied to the
                        // context, so the user stays logged in with the session they had before.
                        applicationContext.getAuthenticationInfo().setToken(currentToken);
                        applicationContext.getAuthenticationInfo().save(keyValueStorage);

                        if (currentCarmaUser != null) {
                            currentCarmaUser.save(keyValueStorage);
                        }
                        currentProfile.save(keyValueStorage);
                        currentUser.save(keyValueStorage);

                        applicationContext.setProfile(currentProfile);
                        applicationContext.setUser(currentUser);
                        applicationContext.setCarmaUser(currentCarmaUser);

                        // The state is written back after the restore, and then the logging-out
                        // error message is emitted.
                        applicationContext.setAuthenticationState(applicationContext.getAuthenticationState());

                        logoutObservable.notifyEvent(new CallbackResultViewDataImpl<Boolean>(localizedStringSource.get(LocalizedString.CALLBACK_ERROR_LOGGING_OUT)));
                    }
                }
            }
        });

        return logoutObservable;
    }

    @Override
    public SCRATCHObservable<SCRATCHOperationResult<AutoLoginResponse>> generateAutoLoginUrl() {
        SCRATCHHttpOperation<AutoLoginResponse> operation = httpOperationFactory.generateAutologinURL();
        SCRATCHObservable<SCRATCHOperationResult<AutoLoginResponse>> observable = operation.didFinishEvent();
        operation.start();
        return observable;
    }

    @Override
    public SCRATCHObservable<SCRATCHOperationResult<Customer>> createAccount(CreateAccountViewData createAccountViewData) {
        CreateAccountRequestImpl createAccountRequest = new CreateAccountRequestImpl();
        createAccountRequest.setId("00000000000000000000000000000000");

        createAccountRequest.setEmail(createAccountViewData.getEmail());
        createAccountRequest.setFirstName(createAccountViewData.getFirstName());
        createAccountRequest.setLastName(createAccountViewData.getLastName());
        createAccountRequest.setPostalCode(createAccountViewData.getPostalCode());
        createAccountRequest.setPassword(createAccountViewData.getPassword());
        // The sale scope property is cast to String, so the resolver must hold a string under that
        // key.
        createAccountRequest.setScopeId((String) dynamicItchPropertyResolver.get("saleScope"));

        SCRATCHHttpOperation<Customer> operation = httpOperationFactory.createAccount(createAccountRequest);
        operation.setErrorMappingStrategy(new OvertureAPIErrorMappingStrategy());
        SCRATCHObservable<SCRATCHOperationResult<Customer>> observable = operation.didFinishEvent();
        operation.start();

        // Once the account is created, remember it locally
        return observable.map(new SCRATCHFunction<SCRATCHOperationResult<Customer>, SCRATCHOperationResult<Customer>>() {
            @Override
            public SCRATCHOperationResult<Customer> apply(SCRATCHOperationResult<Customer> customerSCRATCHOperationResult) {
                if (customerSCRATCHOperationResult.isSuccess()) {
                    keyValueStorage.putBoolean("accountCreated", true);
                }
                return customerSCRATCHOperationResult;
            }
        });
    }

    @Override
    public SCRATCHObservable<SCRATCHOperationResult<ValidateAirMilesResult>> validateAirMilesCardNumber(final String cardNumber, final String scopeId) {
        final SCRATCHObservableImpl<SCRATCHOperationResult<ValidateAirMilesResult>> observable = new SCRATCHObservableImpl<>(true);
        final ValidateAirMilesResultImpl result = new ValidateAirMilesResultImpl();

        if (!AirMilesUtil.isValidCardNumber(cardNumber)) {
            result.setIsValid(false);
            observable.notifyEvent(new SCRATCHOperationResultResponse<ValidateAirMilesResult>(result));
            return observable;
        }

        final SCRATCHHttpOperation<ValidateCardNumberResponse> operation = httpOperationFactory.validateCardNumber(scopeId, cardNumber);
        operation.start();

        operation.didFinishEvent().first().subscribe(new SCRATCHObservable.CallbackWithWeakParent<SCRATCHOperationResult<ValidateCardNumberResponse>, AuthenticationServiceIGAImpl>(this) {
            @Override
            protected void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<ValidateCardNumberResponse> response, AuthenticationServiceIGAImpl parent) {
                ValidateCardNumberResponse success = response.getSuccessValue();
                if(response.isSuccess() && success != null) {
                    // A valid card gives true, INVALID_CARD_NUMBER gives false, and
                    // INVALID_EMAIL_ADDRESS gives true, since the card number itself is not at
                    // fault; any other message leaves the result at its default.
                    if (success.isValid()) {
                        result.setIsValid(true);
                    } else if (success.validationMessage().equals("INVALID_CARD_NUMBER")) {
                        result.setIsValid(false);
                    } else if (success.validationMessage().equals("INVALID_EMAIL_ADDRESS")) {
                        result.setIsValid(true);
                    }

                    observable.notifyEvent(new SCRATCHOperationResultResponse<ValidateAirMilesResult>(result));
                } else {
                    observable.notifyEvent(new SCRATCHOperationResultResponse<ValidateAirMilesResult>(response.getErrors()));
                }
            }
        });

        return observable;
    }

    @Override
    public SCRATCHObservable<CallbackResultViewData<LoginViewData>> authorizeSocialUser(final AuthorizeSocialUserQueryViewData queryViewData) {
        AuthorizeSocialUserRequestImpl request = new AuthorizeSocialUserRequestImpl();
        request.setEmail(SCRATCHStringUtils.defaultString(queryViewData.getEmail()));
        request.setGigyaUserId(SCRATCHStringUtils.defaultString(queryViewData.getSocialUserId()));
        request.setTimestamp(SCRATCHStringUtils.defaultString(queryViewData.getTimestamp()));
        request.setUserIdSignature(SCRATCHStringUtils.defaultString(queryViewData.getUserSignature()));
        request.setPlatform(SCRATCHStringUtils.defaultString(itchPropertyResolver.get("platform")));

        final SCRATCHObservableImpl<CallbackResultViewData<LoginViewData>> observable = new SCRATCHObservableImpl<>(true);
        final SCRATCHHttpOperation<AuthenticationResponseOverture> operation = httpOperationFactory.authorizeSocialUser(request);
        operation.didFinishEvent().first().subscribe(new SCRATCHObservable.Callback<SCRATCHOperationResult<AuthenticationResponseOverture>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<AuthenticationResponseOverture> response) {
                if (response != null && response.isSuccess()) {
                    // Success here has two levels: the request succeeded, and the response body
                    // reports isSuccess.
                    boolean isSuccess = response.getSuccessValue().isSuccess();
                    if (isSuccess) {
                        handleAuthenticationResponse(queryViewData.getEmail(), response, observable);
                    } else {
                        // Authorization refused: report an unsuccessful login
                        LoginViewData loginViewData = new LoginViewDataImpl(false, false, false);
                        observable.notifyEvent(new CallbackResultViewDataImpl<LoginViewData>(loginViewData));
                    }
                } else {
                    HttpHelper.printErrors(TAG, response);
                    notifyLoginError(observable, localizedStringSource.get(LocalizedString.CALLBACK_ERROR_LOGIN_NETWORK));
                }
            }
        });

        operation.start();

        return observable;
    }

    @Override
    public SCRATCHObservable<CallbackResultViewData<Boolean>> getSocialUser(final GetSocialUserQueryViewData data) {
        GetSocialCustomerRequestImpl request = new GetSocialCustomerRequestImpl();
        request.setEmail(SCRATCHStringUtils.defaultString(data.getEmail()));
        request.setGigyaUserId(SCRATCHStringUtils.defaultString(data.getSocialUserId()));
        request.setTimestamp(SCRATCHStringUtils.defaultString(data.getTimestamp()));
        request.setUserIdSignature(SCRATCHStringUtils.defaultString(data.getUserSignature()));
        request.setPlatform(SCRATCHStringUtils.defaultString(itchPropertyResolver.get("platform")));

        final SCRATCHObservableImpl<CallbackResultViewData<Boolean>> observable = new SCRATCHObservableImpl<>(true);
        final SCRATCHHttpOperation<AuthenticationResponseOverture> operation = httpOperationFactory.getSocialCustomer(request);
        operation.didFinishEvent().first().subscribe(new SCRATCHObservable.Callback<SCRATCHOperationResult<AuthenticationResponseOverture>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<AuthenticationResponseOverture> result) {
                if (result != null && result.isSuccess()) {
                    AuthenticationResponseOverture response = result.getSuccessValue();
                    CallbackResultViewData<Boolean> resultViewData = new CallbackResultViewDataImpl<Boolean>(response.isSuccess());
                    observable.notifyEvent(resultViewData);
                } else {
                    HttpHelper.printErrors(TAG, result);
                    observable.notifyEvent(new CallbackResultViewDataImpl<Boolean>(localizedStringSource.get(LocalizedString.CALLBACK_ERROR_LOGIN_NETWORK)));
                }
            }
        });

        operation.start();

        return observable;
    }

    @Override
    public SCRATCHObservable<CallbackResultViewData<LoginViewData>> authenticateSocialUser(final AuthenticateSocialUserQueryViewData queryViewData) {
        AuthenticateSocialUserRequestImpl request = new AuthenticateSocialUserRequestImpl();
        request.setEmail(SCRATCHStringUtils.defaultString(queryViewData.getEmail()));
        request.setPassword(SCRATCHStringUtils.defaultString(queryViewData.getPassword()));
        request.setGigyaUserId(SCRATCHStringUtils.defaultString(queryViewData.getSocialUserId()));
        request.setTimestamp(SCRATCHStringUtils.defaultString(queryViewData.getTimestamp()));
        request.setUserIdSignature(SCRATCHStringUtils.defaultString(queryViewData.getUserSignature()));
        request.setPlatform(SCRATCHStringUtils.defaultString(itchPropertyResolver.get("platform")));

        final SCRATCHObservableImpl<CallbackResultViewData<LoginViewData>> observable = new SCRATCHObservableImpl<>(true);
        final SCRATCHHttpOperation<AuthenticationResponseOverture> operation = httpOperationFactory.authenticateSocialUser(request);
        operation.didFinishEvent().first().subscribe(new SCRATCHObservable.Callback<SCRATCHOperationResult<AuthenticationResponseOverture>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<AuthenticationResponseOverture> response) {
                if (response != null && response.isSuccess()) {
                    if(response.getSuccessValue().isSuccess()) {
                        handleAuthenticationResponse(queryViewData.getEmail(), response, observable);
                    } else {
                        notifyLoginError(observable, localizedStringSource.get(LocalizedString.CALLBACK_ERROR_LOGIN_WRONG_CREDENTIALS));
                    }
                } else {
                    HttpHelper.printErrors(TAG, response);
                    notifyLoginError(observable, localizedStringSource.get(LocalizedString.CALLBACK_ERROR_LOGIN_NETWORK));
                }
            }
        });

        operation.start();

        return observable;
    }

    @Override
    public SCRATCHObservable<CallbackResultViewData<LoginViewData>> createSocialUser(final CreateSocialUserQueryViewData queryViewData) {
        CreateSocialCustomerRequestImpl request = new CreateSocialCustomerRequestImpl();
        request.setEmail(SCRATCHStringUtils.defaultString(queryViewData.getEmail()));
        request.setFirstName(SCRATCHStringUtils.defaultString(queryViewData.getFirstName()));
        request.setLastName(SCRATCHStringUtils.defaultString(queryViewData.getLastName()));
        request.setGigyaUserId(SCRATCHStringUtils.defaultString(queryViewData.getSocialUserId()));
        request.setPostalCode("");
        request.setTimestamp(SCRATCHStringUtils.defaultString(queryViewData.getTimestamp()));
        request.setUserIdSignature(SCRATCHStringUtils.defaultString(queryViewData.getUserSignature()));
        request.setPlatform(SCRATCHStringUtils.defaultString(itchPropertyResolver.get("platform")));

        final SCRATCHObservableImpl<CallbackResultViewData<LoginViewData>> observable = new SCRATCHObservableImpl<>(true);
        final SCRATCHHttpOperation<AuthenticationResponseOverture> operation = httpOperationFactory.createSocialCustomer(request);
        operation.didFinishEvent().first().subscribe(new SCRATCHObservable.Callback<SCRATCHOperationResult<AuthenticationResponseOverture>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<AuthenticationResponseOverture> response) {
                analyticsService.trackTrySignUp(response.isSuccess(), queryViewData.getAuthenticationType());

                if (response.isSuccess()) {
                    if(response.getSuccessValue().isSuccess()) {
                        handleAuthenticationResponse(queryViewData.getEmail(), response, observable);
                    } else {
                        notifyLoginError(observable, localizedStringSource.get(LocalizedString.CALLBACK_ERROR_CREATING_ACCOUNT));
                    }
                    // Set whenever the request itself succeeds, including when the body reports
                    // failure and an account-creation error is emitted.
                    keyValueStorage.putBoolean("accountCreated", true);
                } else {
                    HttpHelper.printErrors(TAG, response);
                    notifyLoginError(observable, localizedStringSource.get(LocalizedString.CALLBACK_ERROR_LOGIN_NETWORK));
                }
            }
        });

        operation.start();

        return observable;
    }

    @Override
    public SCRATCHObservable<SCRATCHOperationResult<Boolean>> updateShouldReceiveNotifications(final boolean shouldReceiveNotifications) {
        SCRATCHLogger.d(TAG, "Change should receive notification flag " + shouldReceiveNotifications);
        ConfigureNotificationRequestBodyImpl request = new ConfigureNotificationRequestBodyImpl();
        request.setMobileNotificationsEnabled(shouldReceiveNotifications);
        final SCRATCHHttpOperation<Boolean> updateShouldReceiveNotificationsOperation = notificationsHttpOperationFactoryOverture.configureNotifications(request);
        SCRATCHObservable<SCRATCHOperationResult<Boolean>> updateShouldReceiveNotificationsCall = updateShouldReceiveNotificationsOperation.didFinishEvent();
        updateShouldReceiveNotificationsOperation.didFinishEvent().first().subscribe(new SCRATCHObservable.Callback<SCRATCHOperationResult<Boolean>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<Boolean> shouldReceiveNotificationsSCRATCHOperationResult) {
                if (shouldReceiveNotificationsSCRATCHOperationResult.isSuccess()) {
                    SCRATCHLogger.d(TAG, "Flag changed to " + shouldReceiveNotifications);
                    applicationContext.getProfile().setNotificationsEnabled(shouldReceiveNotifications);
                } else {
                    SCRATCHLogger.e(TAG, "Unable to update notification flag" + shouldReceiveNotificationsSCRATCHOperationResult.getErrors());
                }
            }
        });
        updateShouldReceiveNotificationsOperation.start();
        return updateShouldReceiveNotificationsCall;
    }

    /**
     * Stores the session token and the user type after an authentication response. A response
     * without a token keeps the token already held, and isUser is inverted for UserIGA: an
     * anonymous session (false) creates new UserIGA(true). Both user and auth info are saved to
     * storage.
     */
    private void extractAuthInfo(SCRATCHOperationResult<AuthenticationResponseOverture> result, boolean isUser) {
        AuthenticationInfo authenticationInfo = applicationContext.getAuthenticationInfo();
        AuthenticationResponseOverture responseAnonymous = result.getSuccessValue();
        if (responseAnonymous.getToken() != null) {
            authenticationInfo.setToken(responseAnonymous.getToken());
        }
        UserIGA user = new UserIGA(!isUser);
        applicationContext.setUser(user);
        user.save(keyValueStorage);
        authenticationInfo.save(keyValueStorage);
    }

    /**
     * The invitation is shown only on the first login on this device and when no real favourite is
     * chosen. A null favourite, or one equal to the configuration's featured store, counts as not
     * chosen: featured "812" with favourite "812" invites, while favourite "815" does not.
     */
    private boolean mustInviteUserToSelectFavoriteStore(boolean hasLoggedOnDevice) {
        boolean hasFavoriteSelected = applicationContext.getProfile().getFavoriteStoreNumber() != null &&
                !applicationContext.getProfile().getFavoriteStoreNumber().equals(configurationService.getConfiguration().getFeaturedStore());

        return !hasFavoriteSelected && !hasLoggedOnDevice;
    }

    /**
     * Invites only when the profile has no card number and this is the user's first login on this
     * device.
     */
    private boolean mustInviteUserToInputAirMiles(boolean hasLoggedOnDevice) {
        return applicationContext.getProfile().getAirMilesCardNumber() == null && !hasLoggedOnDevice;
    }

    /**
     * Sets the per-user flag read at the next login, after which both invitations stop.
     */
    private void setUserHasLoggedOnDevice(String username) {
        String key = getLoggedOnDeviceKey(username);
        keyValueStorage.putBoolean(key, true);
    }

    private String getLoggedOnDeviceKey(String username) {
        return LOGGED_ON_DEVICE + username;
    }
}
