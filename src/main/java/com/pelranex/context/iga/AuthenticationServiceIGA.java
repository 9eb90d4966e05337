/*
 * Declares the account operations of the IGA app: authentication with an observable state, profile
 * fetch and update, account creation, email and social login, logout, password reset, card
 * validation, notification preference and auto-login URL generation. Apart from the setter, the
 * state getter and cancelAuthentication, every operation returns an observable, so callers
 * subscribe for the outcome. Profile, account, card, notification and auto-login calls wrap
 * results in SCRATCHOperationResult, while login, logout, social and password-reset calls use
 * CallbackResultViewData.
 */
package com.pelranex.context.iga;

import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.operation.SCRATCHOperationResult;
import com.pelranex.controller.viewdata.AuthenticateSocialUserQueryViewData;
import com.pelranex.controller.viewdata.AuthorizeSocialUserQueryViewData;
import com.pelranex.controller.viewdata.CallbackResultViewData;
import com.pelranex.controller.viewdata.CreateAccountViewData;
import com.pelranex.controller.viewdata.CreateSocialUserQueryViewData;
import com.pelranex.controller.viewdata.GetSocialUserQueryViewData;
import com.pelranex.controller.viewdata.LoginViewData;
import com.pelranex.model.AuthenticationState;
import com.pelranex.model.AutoLoginResponse;
import com.pelranex.model.Customer;
import com.pelranex.model.airmiles.ValidateAirMilesResult;
import com.pelranex.service.store.StoreService;

public interface AuthenticationServiceIGA {
    /**
     * The store service is taken through this setter. AuthenticationServiceIGAImpl_ItchProvider
     * does not pass it to the constructor.
     */
    void setStoreService(StoreService storeService);

    SCRATCHObservable<AuthenticationState> authenticate(boolean isInitialAuth, boolean forceNetworkPlusEmptyProfile);
    /**
     * The observable delivers state changes, and getAuthenticationState gives a one-off read of
     * the current state.
     */
    SCRATCHObservable<AuthenticationState> getAuthenticationStateObservable();
    AuthenticationState getAuthenticationState();
    void cancelAuthentication();
    SCRATCHObservable<SCRATCHOperationResult<Profile>> fetchCustomerProfile();
    SCRATCHObservable<SCRATCHOperationResult<Profile>> updateCustomerProfile(Profile profile);
    SCRATCHObservable<SCRATCHOperationResult<ValidateAirMilesResult>> validateAirMilesCardNumber(String airMilesCardNumber, String phoneNumber);
    SCRATCHObservable<SCRATCHOperationResult<Customer>> createAccount(CreateAccountViewData viewData);
    SCRATCHObservable<CallbackResultViewData<LoginViewData>> login(String email, String password);
    SCRATCHObservable<CallbackResultViewData<Boolean>> logout();
    SCRATCHObservable<CallbackResultViewData<LoginViewData>> authenticateSocialUser(AuthenticateSocialUserQueryViewData viewData);
    SCRATCHObservable<CallbackResultViewData<LoginViewData>> createSocialUser(CreateSocialUserQueryViewData viewData);
    SCRATCHObservable<CallbackResultViewData<Boolean>> getSocialUser(GetSocialUserQueryViewData viewData);
    SCRATCHObservable<SCRATCHOperationResult<Boolean>> updateShouldReceiveNotifications(boolean shouldReceiveNotifications);
    SCRATCHObservable<CallbackResultViewData<LoginViewData>> authorizeSocialUser(AuthorizeSocialUserQueryViewData viewData);
    SCRATCHObservable<CallbackResultViewData<Boolean>> resetPassword(String email);
    SCRATCHObservable<SCRATCHOperationResult<AutoLoginResponse>> generateAutoLoginUrl();
}
