package com.pelranex.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mirego.coffeeshop.util.view.ViewHelper;
import com.mirego.scratch.core.event.SCRATCHObservable;
import com.pelranex.BaseActivity;
import com.pelranex.R;
import com.pelranex.controller.AccountController;
import com.pelranex.controller.viewdata.CallbackResultViewData;
import com.pelranex.controller.viewdata.LoginViewData;

/**
 * Login screen: email and password through the account controller, links to account creation and
 * password reset, and the social provider buttons.
 */
public class LoginActivityDelegate extends BaseLoginDelegate {

    /**
     * Filled by the injector when the base delegate's onCreate runs.
     */
    AccountController accountController;

    @BindView(net.iga.app.R.id.root)
    View root;
    @BindView(R.id.login_user_edt)
    EditText userEdt;
    @BindView(R.id.login_password_edt)
    EditText passwordEdt;

    public LoginActivityDelegate(BaseActivity baseActivity, int selectedTab) {
        super(baseActivity);
        setSelectedTab(selectedTab);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this, getContext());
    }

    @OnClick(R.id.login_btn)
    void onLoginClick() {
        ViewHelper.closeSoftInput(getContext());

        setCurrentLoginProvider(null);
        email = userEdt.getText().toString().trim();
        password = passwordEdt.getText().toString();

        // The account service checks the email and the credentials; its message is shown as is.
        subscribeOnce(accountController.login(email, password), new SCRATCHObservable.Callback<CallbackResultViewData<LoginViewData>>() {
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
     * The provider sign-in SDKs are not part of this build, so a social login cannot obtain the
     * provider's user id and signature: the attempt is reported as failed.
     */
    private void loginWithSocialNetwork(LoginProvider loginProvider) {
        setCurrentLoginProvider(loginProvider);
        trackAnalyticLogin(false);
        showMessage(getString(R.string.login_social_unavailable));
    }

    protected void onLoginSuccess(CallbackResultViewData<LoginViewData> data) {
        handleLoginResponse(data);
    }

    private void showMessage(String message) {
        new AlertDialog.Builder(getContext())
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
