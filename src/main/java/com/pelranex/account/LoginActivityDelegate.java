/*
 * Runs the login screen's two sign-in paths and keeps their shared state in fields from the base
 * delegate: email, password, social id, signature, timestamp and names. The email path sends the
 * typed email and password to the account controller once. The social path chains steps:
 * authorizeSocialUser needs an email and createSocialUser needs both names. When either is
 * missing, a completion screen is started for a result, and onActivityResult re-enters the same
 * step with the answer. Every success ends in onLoginSuccess, and every failure shows the error's
 * localized message in an OK-only dialog.
 */
package com.pelranex.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mirego.coffeeshop.util.view.ViewHelper;
import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.core.event.SCRATCHObservable;
import com.pelranex.BaseActivity;
import com.pelranex.R;
import com.pelranex.controller.AccountController;
import com.pelranex.controller.viewdata.AuthorizeSocialUserQueryViewData;
import com.pelranex.controller.viewdata.CallbackResultViewData;
import com.pelranex.controller.viewdata.CreateSocialUserQueryViewData;
import com.pelranex.controller.viewdata.LoginViewData;
import com.pelranex.controller.viewdata.SocialUserQueryViewData;

import standin.signin.SocialSignIn;

/**
 * Login screen: email and password through the account controller, links to account creation and
 * password reset, and the social provider buttons.
 */
public class LoginActivityDelegate extends BaseLoginDelegate {

    /**
     * Filled by the injector when the base delegate's onCreate runs.
     */
    AccountController accountController;

    /**
     * Request codes matched in onActivityResult: 1 for the email screen and 2 for the names
     * screen. They only need to stay distinct from each other.
     */
    private static final int REQUEST_EMAIL = 1;
    private static final int REQUEST_NAMES = 2;

    @BindView(net.iga.app.R.id.root)
    View root;
    @BindView(R.id.login_user_edt)
    EditText userEdt;
    @BindView(R.id.login_password_edt)
    EditText passwordEdt;

    /**
     * Passes the caller's tab index to the base delegate before any view exists.
     */
    public LoginActivityDelegate(BaseActivity baseActivity, int selectedTab) {
        super(baseActivity);
        setSelectedTab(selectedTab);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding must follow setContentView, because the bound views and click handlers are
        // looked up in the inflated layout.
        ButterKnife.bind(this, getContext());
    }

    @OnClick(R.id.login_btn)
    void onLoginClick() {
        ViewHelper.closeSoftInput(getContext());

        // Clears any provider left by an earlier social attempt, so this attempt counts as an
        // email login.
        setCurrentLoginProvider(null);
        // The email is trimmed but the password is kept as typed, so leading or trailing spaces in
        // a password still count.
        email = userEdt.getText().toString().trim();
        password = passwordEdt.getText().toString();

        // The account service checks the email and the credentials; its message is shown as is.
        subscribeOnce(accountController.login(email, password), new SCRATCHObservable.Callback<CallbackResultViewData<LoginViewData>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, CallbackResultViewData<LoginViewData> data) {
                // Tracked before branching, so both outcomes are counted and differ only by the
                // success flag.
                trackAnalyticLogin(data.isSuccess());
                if (data.isSuccess()) {
                    onLoginSuccess(data);
                } else {
                    showMessage(data.getError().getLocalizedMessage());
                }
            }
        });
    }

    @OnClick(R.id.login_google_btn)
    void onLoginWithGoogleClick() {
        loginWithSocialNetwork(LoginProvider.GOOGLEPLUS);
    }

    @OnClick(R.id.login_facebook_btn)
    void onLoginWithFacebookClick() {
        loginWithSocialNetwork(LoginProvider.FACEBOOK);
    }

    @OnClick(R.id.login_twitter_btn)
    void onLoginWithTwitterClick() {
        loginWithSocialNetwork(LoginProvider.TWITTER);
    }

    @OnClick(R.id.login_apple_btn)
    void onLoginWithAppleClick() {
        loginWithSocialNetwork(LoginProvider.APPLE);
    }

    @OnClick(R.id.login_create_account)
    void onCreateAccountClick() {
        // Started directly, not for a result, so the outcome of account creation never comes back
        // through onActivityResult.
        startActivityWithSceneTransition(new Intent(getContext(), CreateAccountActivity.class));
    }

    /**
     * Leaves the screen without logging in; the caller gets no OK result.
     */
    @OnClick(R.id.login_skip)
    void onSkipClick() {
        finish();
    }

    /**
     * Sends the reset link to the email typed in the user field.
     */
    @OnClick(R.id.login_forgot_password)
    void onForgotPasswordClick() {
        ViewHelper.closeSoftInput(getContext());

        // There is no local check on the field: even an empty value goes to the controller, and
        // any failure message it returns is shown.
        subscribeOnce(accountController.resetPassword(userEdt.getText().toString().trim()), new SCRATCHObservable.Callback<CallbackResultViewData<Boolean>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, CallbackResultViewData<Boolean> data) {
                if (data.isSuccess()) {
                    showMessage(getString(R.string.login_forgot_password_sent));
                } else {
                    showMessage(data.getError().getLocalizedMessage());
                }
            }
        });
    }

    /**
     * The provider's sign-in gives the user's identity; an e-mail address, then names, that it did not give are asked
     * on their own screens, and the identity signs in to the account linked to it, or creates one.
     */
    private void loginWithSocialNetwork(LoginProvider loginProvider) {
        // Recorded first so that the completion screens started later receive the provider as an
        // extra.
        setCurrentLoginProvider(loginProvider);
        SocialSignIn.Identity identity = SocialSignIn.signIn(loginProvider.getProviderName());
        // Every identity field overwrites the shared state, replacing values from any earlier
        // attempt. A null email or null names route to the completion screens.
        socialUserId = identity.userId;
        userSignature = identity.signature;
        timestamp = identity.timestamp;
        email = identity.email;
        firstName = identity.firstName;
        lastName = identity.lastName;
        authorizeSocialUser();
    }

    private void authorizeSocialUser() {
        // Example: a provider that gives no email sends the user to SocialNetworkEmailActivity
        // with request code 1. When that screen returns OK, onActivityResult stores the address
        // and calls this method again, which now passes this check.
        if (SCRATCHStringUtils.isNullOrEmpty(email)) {
            startActivityForResult(new Intent(getContext(), SocialNetworkEmailActivity.class)
                    .putExtra(SocialNetworkEmailActivity.LOGIN_PROVIDER_EXTRA, getCurrentLoginProvider()), REQUEST_EMAIL);
            return;
        }
        AuthorizeSocialUserQueryViewData query = accountController.createAuthorizeSocialUserQueryViewData();
        fillSocialUserQuery(query);
        subscribeOnce(accountController.authorizeSocialUser(query), new SCRATCHObservable.Callback<CallbackResultViewData<LoginViewData>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, CallbackResultViewData<LoginViewData> data) {
                // Three outcomes: both the call and its result succeed; the call succeeds but the
                // result is not successful; or the call fails.
                if (data.isSuccess() && data.getResult().isSuccessful()) {
                    trackAnalyticLogin(true);
                    onLoginSuccess(data);
                } else if (data.isSuccess()) {
                    // No account is linked to this identity yet.
                    createSocialUser();
                } else {
                    // Only a failed call is tracked here. The no-account case is not, because
                    // createSocialUser tracks its own outcome.
                    trackAnalyticLogin(false);
                    showMessage(data.getError().getLocalizedMessage());
                }
            }
        });
    }

    private void createSocialUser() {
        // Names are checked only on this path, since authorizing needs none. For example, a first
        // name with no last name opens the names screen with both values passed along, one of them
        // null.
        if (SCRATCHStringUtils.isNullOrEmpty(firstName) || SCRATCHStringUtils.isNullOrEmpty(lastName)) {
            startActivityForResult(new Intent(getContext(), SocialNetworkNamesActivity.class)
                    .putExtra(SocialNetworkEmailActivity.LOGIN_PROVIDER_EXTRA, getCurrentLoginProvider())
                    .putExtra(SocialNetworkNamesActivity.FIRST_NAME_EXTRA, firstName)
                    .putExtra(SocialNetworkNamesActivity.LAST_NAME_EXTRA, lastName), REQUEST_NAMES);
            return;
        }
        CreateSocialUserQueryViewData query = accountController.createCreateSocialUserQueryViewData();
        fillSocialUserQuery(query);
        // Names and the authentication type are added on top of the social fields filled above.
        query.setFirstName(firstName);
        query.setLastName(lastName);
        query.setAuthenticationType(authenticationType());
        subscribeOnce(accountController.createSocialUser(query), new SCRATCHObservable.Callback<CallbackResultViewData<LoginViewData>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, CallbackResultViewData<LoginViewData> data) {
                trackAnalyticLogin(data.isSuccess());
                if (data.isSuccess()) {
                    onLoginSuccess(data);
                } else {
                    showMessage(data.getError().getLocalizedMessage());
                }
            }
        });
    }

    private void fillSocialUserQuery(SocialUserQueryViewData query) {
        query.setSocialUserId(socialUserId);
        query.setUserSignature(userSignature);
        query.setTimestamp(timestamp);
        query.setEmail(email);
    }

    /**
     * The completion screens answer with what they asked; the sign-in goes on from there. Closing one stops it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen or missing data ends the social flow silently, with no message and no
        // retry.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_EMAIL) {
            // Re-runs authorization with the returned email. If that extra is null or empty, the
            // check at the start of authorizeSocialUser opens the email screen again.
            email = data.getStringExtra(SocialNetworkEmailActivityDelegate.emailExtraKey);
            authorizeSocialUser();
        } else if (requestCode == REQUEST_NAMES) {
            // createSocialUser checks the names again, so a missing name reopens the names screen.
            firstName = data.getStringExtra("firstNameKey");
            lastName = data.getStringExtra("lastNameKey");
            createSocialUser();
        }
    }

    /**
     * Protected so a subclass can change what follows a successful login; the email path and both
     * social paths all end here.
     */
    protected void onLoginSuccess(CallbackResultViewData<LoginViewData> data) {
        handleLoginResponse(data);
    }

    /**
     * The OK button only dismisses the dialog. It is used for every error here and for the reset
     * confirmation.
     */
    private void showMessage(String message) {
        new AlertDialog.Builder(getContext())
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
