package com.pelranex.account;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.pelranex.BaseActivity;
import com.pelranex.R;
import com.pelranex.controller.viewdata.CallbackResultViewData;
import com.pelranex.controller.viewdata.LoginViewData;

/**
 * The login screen shown as a panel over the previous screen. With closeOnSuccess, a successful
 * login only returns to the caller instead of continuing to the onboarding screens.
 */
public class LoginActivityDelegateTablet extends LoginActivityDelegate {

    private final boolean closeOnSuccess;
    private View content;

    public LoginActivityDelegateTablet(BaseActivity baseActivity, boolean closeOnSuccess, int selectedTab) {
        super(baseActivity, selectedTab);
        this.closeOnSuccess = closeOnSuccess;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window is prepared before the base delegate sets the content view.
        LoginActivityDelegateHelper.prepareWindow(getBaseActivity());
        super.onCreate(savedInstanceState);

        content = getBaseActivity().findViewById(R.id.login_content);
        LoginActivityDelegateHelper.animateIn(root, content, savedInstanceState);
    }

    /**
     * Back plays the exit animation, which closes the screen; true consumes the press.
     */
    @Override
    public boolean onBackPressed() {
        LoginActivityDelegateHelper.animateOut(root, content, getBaseActivity());
        return true;
    }

    @Override
    protected void onLoginSuccess(CallbackResultViewData<LoginViewData> data) {
        if (closeOnSuccess) {
            setResult(Activity.RESULT_OK, getBaseActivity().getIntent());
            finish();
        } else {
            super.onLoginSuccess(data);
        }
    }
}
