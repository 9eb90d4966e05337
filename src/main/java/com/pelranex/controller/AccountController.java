/*
 * Describes account operations as asynchronous streams; nearly every result comes wrapped in
 * CallbackResultViewData, so success and failure reach callers the same way. isLoggedIn,
 * getProfile and the create*ViewData factories answer synchronously. Each factory yields a query
 * object that the caller fills and passes back to the matching operation, such as
 * createCreateAccountViewData with createAccount.
 */
package com.pelranex.controller;

import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHPromise;
import com.pelranex.context.SubscriptionType;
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
import com.pelranex.model.AuthenticationState;
import com.pelranex.model.NoResults;
import com.pelranex.model.airmiles.ValidateAirMilesResult;

import javax.annotation.Nonnull;

/**
 * The signed-in user's account: authentication state, login/logout, profile, subscriptions and
 * social sign-in.
 */
public interface AccountController {

    /**
     * Unwrapped, so subscribers get states directly rather than a callback result.
     */
    SCRATCHObservable<AuthenticationState> getAuthenticationState();

    /**
     * Email and password sign-in; its result type is shared with createAccount and the social
     * sign-in calls that yield a login.
     */
    SCRATCHObservable<CallbackResultViewData<LoginViewData>> login(String email, String password);

    SCRATCHObservable<CallbackResultViewData<Boolean>> resetPassword(String email);

    SCRATCHObservable<CallbackResultViewData<ProfileViewData>> refreshProfile();

    SCRATCHObservable<CallbackResultViewData<SubscriptionsViewData>> refreshSubscriptions();

    /**
     * Synchronous counterpart of getProfileObservable, returning the profile without subscribing.
     */
    ProfileViewData getProfile();

    SCRATCHObservable<ProfileViewData> getProfileObservable();

    /**
     * Both arguments are non-null; the second is sent with the card number to validation.
     */
    SCRATCHObservable<CallbackResultViewData<ValidateAirMilesResult>> validateAirMilesCardNumber(@Nonnull String cardNumber, @Nonnull String farHeader);

    SCRATCHObservable<CallbackResultViewData<ProfileViewData>> updateProfile(EditableProfileViewData profile);

    SCRATCHObservable<CallbackResultViewData<NoResults>> subscribe(@Nonnull SubscriptionType type);

    SCRATCHObservable<CallbackResultViewData<NoResults>> unsubscribe(@Nonnull SubscriptionType type);

    /**
     * The only operation here returning a promise instead of an observable, so it completes with a
     * single result.
     */
    SCRATCHPromise<CallbackResultViewData<ProfileViewData>> toggleIsVegetarian(@Nonnull Boolean isVegetarian);

    SCRATCHObservable<CallbackResultViewData<AutoLoginUrlViewData>> generateAutoLoginUrl();

    boolean isLoggedIn();

    CreateAccountViewData createCreateAccountViewData();

    SCRATCHObservable<CallbackResultViewData<LoginViewData>> createAccount(CreateAccountViewData createViewData);

    SCRATCHObservable<CallbackResultViewData<Boolean>> logout();

    /**
     * The social calls authorizeSocialUser, getSocialUser, authenticateSocialUser and
     * createSocialUser each take the query object made by the matching factory below.
     */
    SCRATCHObservable<CallbackResultViewData<LoginViewData>> authorizeSocialUser(AuthorizeSocialUserQueryViewData data);

    /**
     * Yields only a Boolean, unlike the other social calls, which yield login data.
     */
    SCRATCHObservable<CallbackResultViewData<Boolean>> getSocialUser(GetSocialUserQueryViewData data);

    SCRATCHObservable<CallbackResultViewData<LoginViewData>> authenticateSocialUser(AuthenticateSocialUserQueryViewData data);

    SCRATCHObservable<CallbackResultViewData<LoginViewData>> createSocialUser(CreateSocialUserQueryViewData data);

    AuthorizeSocialUserQueryViewData createAuthorizeSocialUserQueryViewData();

    GetSocialUserQueryViewData createGetSocialUserQueryViewData();

    AuthenticateSocialUserQueryViewData createAuthenticateSocialUserQueryViewData();

    CreateSocialUserQueryViewData createCreateSocialUserQueryViewData();
}
