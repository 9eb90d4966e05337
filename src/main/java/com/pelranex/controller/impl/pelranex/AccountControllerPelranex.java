/*
 * Implements the account controller as a fixed logged-in account. isLoggedIn answers true, and
 * getAuthenticationState hands out an observable holding AuthenticationState.logged_in. Callers
 * that branch on login status therefore always take the logged-in path, with no credential check
 * and no call needed beforehand. The class has no fields, so these two answers are the same for
 * every instance and never change.
 */
package com.pelranex.controller.impl.pelranex;

import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHObservableImpl;
import com.mirego.scratch.core.event.SCRATCHPromise;
import com.pelranex.context.SubscriptionType;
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
import com.pelranex.model.AuthenticationState;
import com.pelranex.model.NoResults;
import com.pelranex.model.airmiles.ValidateAirMilesResult;

import javax.annotation.Nonnull;

/**
 * Has no constructor arguments or dependencies, so it can be created anywhere without an injection
 * scope.
 */
public class AccountControllerPelranex implements AccountController {

    /**
     * Each call builds a new observable rather than sharing one, so separate callers subscribe to
     * separate instances. Nothing in this class ever pushes a different value into them.
     */
    @Override
    public SCRATCHObservable<AuthenticationState> getAuthenticationState() {
        return new SCRATCHObservableImpl<>(true, AuthenticationState.logged_in);
    }

    @Override
    public SCRATCHObservable<CallbackResultViewData<LoginViewData>> login(String email, String password) {
        throw new RuntimeException("Not yet implemented");
    }

    @Override
    public SCRATCHObservable<CallbackResultViewData<Boolean>> resetPassword(String email) {
        throw new RuntimeException("Not yet implemented");
    }

    @Override
    public SCRATCHObservable<CallbackResultViewData<ProfileViewData>> refreshProfile() {
        throw new RuntimeException("Not yet implemented");
    }

    @Override
    public SCRATCHObservable<CallbackResultViewData<SubscriptionsViewData>> refreshSubscriptions() {
        throw new RuntimeException("Not yet implemented");
    }

    @Override
    public ProfileViewData getProfile() {
        throw new RuntimeException("Not yet implemented");
    }

    @Override
    public SCRATCHObservable<ProfileViewData> getProfileObservable() {
        throw new RuntimeException("Not yet implemented");
    }

    @Nonnull
    @Override
    public SCRATCHObservable<CallbackResultViewData<ValidateAirMilesResult>> validateAirMilesCardNumber(@Nonnull String cardNumber, @Nonnull String farHeader) {
        throw new RuntimeException("Not yet implemented");
    }
    @Override
    public SCRATCHObservable<CallbackResultViewData<ProfileViewData>> updateProfile(EditableProfileViewData profile) {
        throw new RuntimeException("Not yet implemented");
    }

    @Nonnull
    @Override
    public SCRATCHObservable<CallbackResultViewData<NoResults>> subscribe(@Nonnull SubscriptionType type) {
        throw new RuntimeException("Not yet implemented");
    }

    @Nonnull
    @Override
    public SCRATCHObservable<CallbackResultViewData<NoResults>> unsubscribe(@Nonnull SubscriptionType type) {
        throw new RuntimeException("Not yet implemented");
    }
    @Nonnull
    @Override
    public SCRATCHPromise<CallbackResultViewData<ProfileViewData>> toggleIsVegetarian(@Nonnull Boolean isVegetarian) {
        throw new RuntimeException("Not yet implemented");
    }

    @Override
    public SCRATCHObservable<CallbackResultViewData<AutoLoginUrlViewData>> generateAutoLoginUrl() {
        throw new RuntimeException("Not yet implemented");
    }

    /**
     * Answers with a constant instead of reading getAuthenticationState. The two agree only
     * because both are hard-coded to the logged-in case, so changing one means changing the other
     * to keep callers consistent.
     */
    @Override
    public boolean isLoggedIn() {
        return true;
    }

    @Override
    public CreateAccountViewData createCreateAccountViewData() {
        throw new RuntimeException("Not yet implemented");
    }

    @Override
    public SCRATCHObservable<CallbackResultViewData<LoginViewData>> createAccount(CreateAccountViewData createViewData) {
        throw new RuntimeException("Not yet implemented");
    }
    @Override
    public SCRATCHObservable<CallbackResultViewData<Boolean>> logout() {
        throw new RuntimeException("Not yet implemented");
    }

    @Override
    public SCRATCHObservable<CallbackResultViewData<LoginViewData>> authorizeSocialUser(AuthorizeSocialUserQueryViewData data) {
        throw new RuntimeException("Not yet implemented");
    }

    @Override
    public SCRATCHObservable<CallbackResultViewData<Boolean>> getSocialUser(GetSocialUserQueryViewData data) {
        throw new RuntimeException("Not yet implemented");
    }

    @Override
    public SCRATCHObservable<CallbackResultViewData<LoginViewData>> authenticateSocialUser(AuthenticateSocialUserQueryViewData data) {
        throw new RuntimeException("Not yet implemented");
    }

    @Override
    public SCRATCHObservable<CallbackResultViewData<LoginViewData>> createSocialUser(CreateSocialUserQueryViewData data) {
        throw new RuntimeException("Not yet implemented");
    }

    @Override
    public AuthorizeSocialUserQueryViewData createAuthorizeSocialUserQueryViewData() {
        throw new RuntimeException("Not yet implemented");
    }

    @Override
    public GetSocialUserQueryViewData createGetSocialUserQueryViewData(){
        throw new RuntimeException("Not yet implemented");
    }

    @Override
    public AuthenticateSocialUserQueryViewData createAuthenticateSocialUserQueryViewData(){
        throw new RuntimeException("Not yet implemented");
    }

    @Override
    public CreateSocialUserQueryViewData createCreateSocialUserQueryViewData(){
        throw new RuntimeException("Not yet implemented");
    }
}
