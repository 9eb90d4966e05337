/*
 * Login, logout, password reset, authentication state and social sign-in pass straight to the
 * authentication service, and subscribe and unsubscribe to the subscription provider. The methods
 * that do work convert SCRATCHOperationResult values into CallbackResultViewData through
 * toProfileResult or toCallbackResult, whose errorMessage and errorCode read only the first error.
 * Profile edits build a Profile and send it through the private updateProfile. createAccount
 * chains a login after a successful creation.
 */
package com.pelranex.controller.impl.iga;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHObservables;
import com.mirego.scratch.core.event.SCRATCHPromise;
import com.mirego.scratch.core.operation.SCRATCHOperationError;
import com.mirego.scratch.core.operation.SCRATCHOperationResult;
import com.pelranex.context.SubscriptionProvider;
import com.pelranex.context.SubscriptionType;
import com.pelranex.context.iga.ApplicationContext;
import com.pelranex.context.iga.AuthenticationServiceIGA;
import com.pelranex.context.iga.Profile;
import com.pelranex.controller.AccountController;
import com.pelranex.controller.viewdata.AuthenticateSocialUserQueryViewData;
import com.pelranex.controller.viewdata.AuthorizeSocialUserQueryViewData;
import com.pelranex.controller.viewdata.AutoLoginUrlViewData;
import com.pelranex.controller.viewdata.CallbackResultViewData;
import com.pelranex.controller.viewdata.CreateAccountViewData;
import com.pelranex.controller.viewdata.CreateSocialUserQueryViewData;
import com.pelranex.controller.viewdata.EditableProfileViewData;
import com.pelranex.controller.viewdata.GetSocialUserQueryViewData;
import com.pelranex.controller.viewdata.LoginViewData;
import com.pelranex.controller.viewdata.ProfileViewData;
import com.pelranex.controller.viewdata.SubscriptionsViewData;
import com.pelranex.controller.viewdata.impl.CallbackResultViewDataImpl;
import com.pelranex.controller.viewdata.impl.CreateAccountViewDataImpl;
import com.pelranex.controller.viewdata.impl.EditableProfileViewDataImpl;
import com.pelranex.controller.viewdata.impl.ProfileViewDataImpl;
import com.pelranex.controller.viewdata.impl.SocialUserQueryViewDataImpl;
import com.pelranex.controller.viewdata.impl.SubscriptionsViewDataImpl;
import com.pelranex.core.LocalizedString;
import com.pelranex.model.AuthenticationState;
import com.pelranex.model.NoResults;
import com.pelranex.model.airmiles.ValidateAirMilesResult;
import com.pelranex.model.mealplanner.recipe.Diet;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The IGA account over the Overture authentication service: the session state and profile come
 * from the application context, subscriptions from the banner's subscription provider. Service
 * results are turned into view data; a failure carries the service's error message, or the
 * given localized message when the service gave none.
 */
public class AccountControllerIGA implements AccountController {

    /**
     * Source of the session state, the login and social flows, and the customer profile fetch and
     * update calls.
     */
    private final AuthenticationServiceIGA authenticationService;
    /**
     * Holds the current profile; getProfile and toggleIsVegetarian read it synchronously.
     */
    private final ApplicationContext applicationContext;
    private final SubscriptionProvider subscriptionProvider;
    private final LocalizedStringSource localizedStringSource;

    public AccountControllerIGA(final AuthenticationServiceIGA authenticationService,
                                final ApplicationContext applicationContext,
                                final SubscriptionProvider subscriptionProvider,
                                final LocalizedStringSource localizedStringSource) {
        this.authenticationService = authenticationService;
        this.applicationContext = applicationContext;
        this.subscriptionProvider = subscriptionProvider;
        this.localizedStringSource = localizedStringSource;
    }

    @Override
    public SCRATCHObservable<AuthenticationState> getAuthenticationState() {
        return authenticationService.getAuthenticationStateObservable();
    }

    @Override
    public boolean isLoggedIn() {
        // Reads the current state once; any state other than logged_in returns false.
        return authenticationService.getAuthenticationState() == AuthenticationState.logged_in;
    }

    @Override
    public SCRATCHObservable<CallbackResultViewData<LoginViewData>> login(final String email, final String password) {
        return authenticationService.login(email, password);
    }

    @Override
    public SCRATCHObservable<CallbackResultViewData<Boolean>> logout() {
        return authenticationService.logout();
    }

    @Override
    public SCRATCHObservable<CallbackResultViewData<Boolean>> resetPassword(final String email) {
        return authenticationService.resetPassword(email);
    }

    @Override
    public ProfileViewData getProfile() {
        // A new view data over the profile held now; later profile changes reach callers only
        // through getProfileObservable.
        return new ProfileViewDataImpl(applicationContext.getProfile());
    }

    @Override
    public SCRATCHObservable<ProfileViewData> getProfileObservable() {
        // The cast to the interface lets map produce an observable of ProfileViewData rather than
        // of the implementation.
        return applicationContext.getProfileObservable().map(profile -> (ProfileViewData) new ProfileViewDataImpl(profile));
    }

    @Override
    public SCRATCHObservable<CallbackResultViewData<ProfileViewData>> refreshProfile() {
        // A failed fetch without a usable message falls back to the
        // CALLBACK_ERROR_UPDATE_CUSTOMER_PROFILE text, as updates do.
        return authenticationService.fetchCustomerProfile()
                .map(result -> toProfileResult(result, LocalizedString.CALLBACK_ERROR_UPDATE_CUSTOMER_PROFILE));
    }

    /**
     * Only an EditableProfileViewData made by this controller's profile view data can be sent: the
     * edits live on its copy of the profile.
     */
    @Override
    public SCRATCHObservable<CallbackResultViewData<ProfileViewData>> updateProfile(final EditableProfileViewData profile) {
        // Any other EditableProfileViewData implementation fails this cast with a
        // ClassCastException before a request is made.
        return updateProfile(((EditableProfileViewDataImpl) profile).getEditedProfile());
    }

    @Nonnull
    @Override
    public SCRATCHPromise<CallbackResultViewData<ProfileViewData>> toggleIsVegetarian(@Nonnull final Boolean isVegetarian) {
        // Builds a new Profile from the current one and sets only its diet: true gives VEGETARIAN,
        // false gives REGULAR. first() keeps only the first update result, and the promise
        // resolves with it.
        final Profile editedProfile = new Profile(applicationContext.getProfile());
        editedProfile.setDiet(isVegetarian ? Diet.VEGETARIAN : Diet.REGULAR);
        return SCRATCHPromise.fromSingle(updateProfile(editedProfile).first());
    }

    /**
     * Shared by both public update paths; success wraps the returned profile, and failure carries
     * the first error's message and code.
     */
    private SCRATCHObservable<CallbackResultViewData<ProfileViewData>> updateProfile(final Profile profile) {
        return authenticationService.updateCustomerProfile(profile)
                .map(result -> toProfileResult(result, LocalizedString.CALLBACK_ERROR_UPDATE_CUSTOMER_PROFILE));
    }

    @Nonnull
    @Override
    public SCRATCHObservable<CallbackResultViewData<ValidateAirMilesResult>> validateAirMilesCardNumber(@Nonnull final String cardNumber, @Nonnull final String farHeader) {
        // The service's success value is passed through as is; the fallback message is the
        // profile-update text.
        return authenticationService.validateAirMilesCardNumber(cardNumber, farHeader)
                .map(result -> toCallbackResult(result, LocalizedString.CALLBACK_ERROR_UPDATE_CUSTOMER_PROFILE));
    }

    @Override
    public SCRATCHObservable<CallbackResultViewData<SubscriptionsViewData>> refreshSubscriptions() {
        // Checked in order: success wraps the provider's list, and a loading state yields a result
        // built with no arguments. Anything else takes the error's localized message and code.
        return subscriptionProvider.buildSubscriptionViewDatas().map(result -> {
            if (result.isSuccess()) {
                return new CallbackResultViewDataImpl<SubscriptionsViewData>(new SubscriptionsViewDataImpl(result.getResult()));
            }
            if (result.isLoading()) {
                return new CallbackResultViewDataImpl<SubscriptionsViewData>();
            }
            return new CallbackResultViewDataImpl<SubscriptionsViewData>(result.getError().getLocalizedMessage(), result.getError().getCode());
        });
    }

    @Nonnull
    @Override
    public SCRATCHObservable<CallbackResultViewData<NoResults>> subscribe(@Nonnull final SubscriptionType type) {
        // Passed straight through; the provider's result stream is returned unchanged, as it is
        // for unsubscribe.
        return subscriptionProvider.subscribe(type);
    }

    @Nonnull
    @Override
    public SCRATCHObservable<CallbackResultViewData<NoResults>> unsubscribe(@Nonnull final SubscriptionType type) {
        return subscriptionProvider.unsubscribe(type);
    }

    /**
     * The model's AutoLoginResponse exposes no URL, so there is nothing to hand to the view data.
     */
    @Override
    public SCRATCHObservable<CallbackResultViewData<AutoLoginUrlViewData>> generateAutoLoginUrl() {
        // Throws on every call instead of returning an observable, so callers must not invoke it
        // here.
        throw new UnsupportedOperationException("AutoLoginResponse exposes no URL");
    }

    @Override
    public CreateAccountViewData createCreateAccountViewData() {
        // A new create-account form on each call, later passed back to createAccount.
        return new CreateAccountViewDataImpl();
    }

    /**
     * A created account is signed in with the credentials it was created with, so the result is
     * that of the login.
     */
    @Override
    public SCRATCHObservable<CallbackResultViewData<LoginViewData>> createAccount(final CreateAccountViewData createViewData) {
        // Only the first creation result is used. Success switches to a login with the email and
        // password from the same form, so the caller receives the login results. Failure yields
        // one result carrying the message, or the CALLBACK_ERROR_CREATING_ACCOUNT text, but no
        // error code.
        return authenticationService.createAccount(createViewData).first().switchMap(result -> {
            if (result.isSuccess()) {
                return authenticationService.login(createViewData.getEmail(), createViewData.getPassword());
            }
            return SCRATCHObservables.<CallbackResultViewData<LoginViewData>>just(
                    new CallbackResultViewDataImpl<LoginViewData>(errorMessage(result, LocalizedString.CALLBACK_ERROR_CREATING_ACCOUNT)));
        });
    }

    @Override
    public SCRATCHObservable<CallbackResultViewData<LoginViewData>> authorizeSocialUser(final AuthorizeSocialUserQueryViewData data) {
        // Social sign-in calls go to the authentication service unchanged.
        return authenticationService.authorizeSocialUser(data);
    }

    @Override
    public SCRATCHObservable<CallbackResultViewData<Boolean>> getSocialUser(final GetSocialUserQueryViewData data) {
        return authenticationService.getSocialUser(data);
    }

    @Override
    public SCRATCHObservable<CallbackResultViewData<LoginViewData>> authenticateSocialUser(final AuthenticateSocialUserQueryViewData data) {
        return authenticationService.authenticateSocialUser(data);
    }

    @Override
    public SCRATCHObservable<CallbackResultViewData<LoginViewData>> createSocialUser(final CreateSocialUserQueryViewData data) {
        return authenticationService.createSocialUser(data);
    }

    @Override
    public AuthorizeSocialUserQueryViewData createAuthorizeSocialUserQueryViewData() {
        // All four query factories return a new SocialUserQueryViewDataImpl, one class serving
        // every social query type.
        return new SocialUserQueryViewDataImpl();
    }

    @Override
    public GetSocialUserQueryViewData createGetSocialUserQueryViewData() {
        return new SocialUserQueryViewDataImpl();
    }

    @Override
    public AuthenticateSocialUserQueryViewData createAuthenticateSocialUserQueryViewData() {
        return new SocialUserQueryViewDataImpl();
    }

    @Override
    public CreateSocialUserQueryViewData createCreateSocialUserQueryViewData() {
        return new SocialUserQueryViewDataImpl();
    }

    /**
     * Profile-specific form of toCallbackResult: the success value is wrapped in
     * ProfileViewDataImpl before it goes into the result.
     */
    private CallbackResultViewData<ProfileViewData> toProfileResult(final SCRATCHOperationResult<Profile> result, final LocalizedString fallbackMessage) {
        if (result.isSuccess()) {
            return new CallbackResultViewDataImpl<ProfileViewData>(new ProfileViewDataImpl(result.getSuccessValue()));
        }
        return new CallbackResultViewDataImpl<ProfileViewData>(errorMessage(result, fallbackMessage), errorCode(result));
    }

    /**
     * Success carries the value as is; failure carries errorMessage with the given fallback, plus
     * errorCode, both taken from the first error.
     */
    private <T> CallbackResultViewData<T> toCallbackResult(final SCRATCHOperationResult<T> result, final LocalizedString fallbackMessage) {
        if (result.isSuccess()) {
            return new CallbackResultViewDataImpl<T>(result.getSuccessValue());
        }
        return new CallbackResultViewDataImpl<T>(errorMessage(result, fallbackMessage), errorCode(result));
    }

    /**
     * Example: a first error with message "Invalid email" returns that text. A null or empty
     * message, or no error at all, returns the localized fallback.
     */
    private String errorMessage(final SCRATCHOperationResult<?> result, final LocalizedString fallbackMessage) {
        final SCRATCHOperationError error = firstError(result);
        if (error != null && error.getMessage() != null && !error.getMessage().isEmpty()) {
            return error.getMessage();
        }
        return localizedStringSource.get(fallbackMessage);
    }

    /**
     * 0 when the result has no error.
     */
    private int errorCode(final SCRATCHOperationResult<?> result) {
        final SCRATCHOperationError error = firstError(result);
        return error != null ? error.getCode() : 0;
    }

    @Nullable
    private static SCRATCHOperationError firstError(final SCRATCHOperationResult<?> result) {
        // A null or empty error list gives null; otherwise only the first error is used and the
        // rest are ignored.
        return result.getErrors() == null || result.getErrors().isEmpty() ? null : result.getErrors().get(0);
    }
}
