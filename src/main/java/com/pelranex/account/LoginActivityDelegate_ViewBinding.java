/*
 * Binds LoginActivityDelegate's root view and its two text fields. It also attaches a debouncing
 * click listener to each of eight views: login, four provider sign-in buttons, create account,
 * skip and forgot password. Those eight are not stored on the target; this binding keeps each in a
 * private field so unbind can detach its listener. Every lookup is required, so a layout missing
 * any of these ids throws in the constructor.
 */
package com.pelranex.account;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.iga.app.R;

public class LoginActivityDelegate_ViewBinding implements Unbinder {
  private LoginActivityDelegate target;

  /**
   * Each of the eight view fields holds one clicked view and is used only to clear its listener in
   * unbind.
   */
  private View view7f0b02ba;

  private View view7f0b02c4;

  private View view7f0b02c1;

  private View view7f0b02c7;

  private View view7f0b02b8;

  private View view7f0b02c0;

  private View view7f0b02c6;

  private View view7f0b02c2;

  public LoginActivityDelegate_ViewBinding(final LoginActivityDelegate target, View source) {
    this.target = target;

    View view;
    // root uses an id from net.iga.app.R, while every other lookup here uses com.pelranex.R.
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    target.userEdt = Utils.findRequiredViewAsType(source, com.pelranex.R.id.login_user_edt, "field 'userEdt'", EditText.class);
    target.passwordEdt = Utils.findRequiredViewAsType(source, com.pelranex.R.id.login_password_edt, "field 'passwordEdt'", EditText.class);
    // Looked up only for its click. The description names the method, so a missing view's error
    // says which handler needed it.
    view = Utils.findRequiredView(source, com.pelranex.R.id.login_btn, "method 'onLoginClick'");
    view7f0b02ba = view;
    // Debouncing ignores repeat taps that come in quick succession, so a double tap calls
    // onLoginClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLoginClick();
      }
    });
    view = Utils.findRequiredView(source, com.pelranex.R.id.login_google_btn, "method 'onLoginWithGoogleClick'");
    view7f0b02c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLoginWithGoogleClick();
      }
    });
    view = Utils.findRequiredView(source, com.pelranex.R.id.login_facebook_btn, "method 'onLoginWithFacebookClick'");
    view7f0b02c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLoginWithFacebookClick();
      }
    });
    view = Utils.findRequiredView(source, com.pelranex.R.id.login_twitter_btn, "method 'onLoginWithTwitterClick'");
    view7f0b02c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLoginWithTwitterClick();
      }
    });
    view = Utils.findRequiredView(source, com.pelranex.R.id.login_apple_btn, "method 'onLoginWithAppleClick'");
    view7f0b02b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLoginWithAppleClick();
      }
    });
    view = Utils.findRequiredView(source, com.pelranex.R.id.login_create_account, "method 'onCreateAccountClick'");
    view7f0b02c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCreateAccountClick();
      }
    });
    // The same login_skip id is bound to onCloseClicked in LoginContainerView_ViewBinding.
    view = Utils.findRequiredView(source, com.pelranex.R.id.login_skip, "method 'onSkipClick'");
    view7f0b02c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSkipClick();
      }
    });
    view = Utils.findRequiredView(source, com.pelranex.R.id.login_forgot_password, "method 'onForgotPasswordClick'");
    view7f0b02c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onForgotPasswordClick();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivityDelegate target = this.target;
    // Guards against a second unbind, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.userEdt = null;
    target.passwordEdt = null;

    // Each listener is cleared before its field is nulled; after that, the binding keeps no
    // reference to the eight views.
    view7f0b02ba.setOnClickListener(null);
    view7f0b02ba = null;
    view7f0b02c4.setOnClickListener(null);
    view7f0b02c4 = null;
    view7f0b02c1.setOnClickListener(null);
    view7f0b02c1 = null;
    view7f0b02c7.setOnClickListener(null);
    view7f0b02c7 = null;
    view7f0b02b8.setOnClickListener(null);
    view7f0b02b8 = null;
    view7f0b02c0.setOnClickListener(null);
    view7f0b02c0 = null;
    view7f0b02c6.setOnClickListener(null);
    view7f0b02c6 = null;
    view7f0b02c2.setOnClickListener(null);
    view7f0b02c2 = null;
  }
}
