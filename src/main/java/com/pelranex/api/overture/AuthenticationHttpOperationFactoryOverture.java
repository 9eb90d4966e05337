/*
 * Declares the commerce API calls for anonymous and password sign-in, social sign-in, the customer
 * profile, account creation, card validation and newsletter subscriptions. Each call returns an
 * SCRATCHHttpOperation typed by the value it yields: six yield AuthenticationResponseOverture,
 * three yield Customer, and resetPassword yields Void. In the implementation, each argument
 * becomes the JSON body, a path value or a request parameter.
 */
package com.pelranex.api.overture;

import com.mirego.scratch.core.operation.SCRATCHHttpOperation;
import com.pelranex.model.AuthenticateSocialUserRequest;
import com.pelranex.model.AuthorizeSocialUserRequest;
import com.pelranex.model.AutoLoginResponse;
import com.pelranex.model.CreateAccountRequest;
import com.pelranex.model.CreateSocialCustomerRequest;
import com.pelranex.model.Customer;
import com.pelranex.model.GetSocialCustomerRequest;
import com.pelranex.model.LoginRequest;
import com.pelranex.model.ResetPasswordRequest;
import com.pelranex.model.SimplifiedCustomer;
import com.pelranex.model.Subscription;
import com.pelranex.model.SubscriptionRequestBody;
import com.pelranex.model.UpdateSubscriptionsRequestBody;
import com.pelranex.model.ValidateCardNumberResponse;
import com.pelranex.model.overture.AuthenticationResponseOverture;

import java.util.List;

public interface AuthenticationHttpOperationFactoryOverture {
    SCRATCHHttpOperation<AuthenticationResponseOverture> authenticate();
    SCRATCHHttpOperation<AuthenticationResponseOverture> login(LoginRequest request);
    /**
     * Void because the response body is not read, so a successful operation carries no value.
     */
    SCRATCHHttpOperation<Void> resetPassword(ResetPasswordRequest request);
    SCRATCHHttpOperation<Customer> fetchCustomerProfile();
    SCRATCHHttpOperation<Customer> updateCustomerProfile(SimplifiedCustomer customer);
    SCRATCHHttpOperation<AutoLoginResponse> generateAutologinURL();
    SCRATCHHttpOperation<Customer> createAccount(CreateAccountRequest request);
    /**
     * Both arguments are plain strings, so swapping them still compiles but sends each value in
     * the other's place.
     */
    SCRATCHHttpOperation<ValidateCardNumberResponse> validateCardNumber(String scopeId, String cardNumber);
    SCRATCHHttpOperation<AuthenticationResponseOverture> authorizeSocialUser(AuthorizeSocialUserRequest request);
    SCRATCHHttpOperation<AuthenticationResponseOverture> getSocialCustomer(GetSocialCustomerRequest request);
    SCRATCHHttpOperation<AuthenticationResponseOverture> authenticateSocialUser(AuthenticateSocialUserRequest request);
    SCRATCHHttpOperation<AuthenticationResponseOverture> createSocialCustomer(CreateSocialCustomerRequest request);
    /**
     * The value yielded has the same type as the body sent, not Subscription.
     */
    SCRATCHHttpOperation<UpdateSubscriptionsRequestBody> updateSubscriptions(String newsletterGuid, UpdateSubscriptionsRequestBody body);
    SCRATCHHttpOperation<List<Subscription>> fetchSubscriptions(SubscriptionRequestBody body);
}
