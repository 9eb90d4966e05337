/*
 * Declares typed handles for the views of the account-creation layout and static factories that
 * inflate or bind that layout. Concrete subclasses find the views and pass them to the protected
 * constructor, which only stores them. A layout variant that lacks a view passes null for it, so a
 * few fields can be null despite the NonNull marking. Each inflate overload without a component
 * fills in DataBindingUtil's default component and forwards to the overload that takes one, which
 * calls inflateInternal with activity_create_account. bind follows the same pattern through
 * ViewDataBinding.bind and casts the result.
 */
package com.pelranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelranex.R;
import com.pelranex.shared.views.ConnectivityBanner;
import com.pelranex.shared.views.circularprogressbutton.CircularProgressButton;

public abstract class ActivityCreateAccountBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressButton btnCreateAccount;

  @NonNull
  public final CheckBox cbConfirmConditions;

  @NonNull
  public final CheckBox cbEmailOptin;

  /**
   * Null when built by the Sw600dp subclass, which passes null here.
   */
  @NonNull
  public final ConnectivityBanner connectivityBanner;

  /**
   * Null when built by the default subclass, which passes null here.
   */
  @NonNull
  public final RelativeLayout createAccountContent;

  @NonNull
  public final ScrollView createAccountScrollview;

  @NonNull
  public final TextInputEditText etEmailAddress;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etPostalCode;

  /**
   * Null when built by the Sw600dp subclass.
   */
  @NonNull
  public final LinearLayout layoutButton;

  /**
   * A public field of its own, separate from the root that ViewDataBinding keeps; both subclasses
   * fill it from slot 0 of their bindings arrays.
   */
  @NonNull
  public final View root;

  @NonNull
  public final TextInputLayout tiEmailAddress;

  @NonNull
  public final TextInputLayout tiFirstName;

  @NonNull
  public final TextInputLayout tiLastName;

  @NonNull
  public final TextInputLayout tiPassword;

  @NonNull
  public final TextInputLayout tiPostalCode;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvReadTerms;

  /**
   * Subclasses pass views by position, and adjacent parameters share types (five
   * TextInputEditText, five TextInputLayout), so a change to this order would still compile but
   * would put views in the wrong fields.
   */
  protected ActivityCreateAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressButton btnCreateAccount, CheckBox cbConfirmConditions, CheckBox cbEmailOptin,
      ConnectivityBanner connectivityBanner, RelativeLayout createAccountContent,
      ScrollView createAccountScrollview, TextInputEditText etEmailAddress,
      TextInputEditText etFirstName, TextInputEditText etLastName, TextInputEditText etPassword,
      TextInputEditText etPostalCode, LinearLayout layoutButton, View root,
      TextInputLayout tiEmailAddress, TextInputLayout tiFirstName, TextInputLayout tiLastName,
      TextInputLayout tiPassword, TextInputLayout tiPostalCode, Toolbar toolbar,
      TextView tvReadTerms) {
    // Subclasses pass 0 here, since this layout has no observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateAccount = btnCreateAccount;
    this.cbConfirmConditions = cbConfirmConditions;
    this.cbEmailOptin = cbEmailOptin;
    this.connectivityBanner = connectivityBanner;
    this.createAccountContent = createAccountContent;
    this.createAccountScrollview = createAccountScrollview;
    this.etEmailAddress = etEmailAddress;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPassword = etPassword;
    this.etPostalCode = etPostalCode;
    this.layoutButton = layoutButton;
    this.root = root;
    this.tiEmailAddress = tiEmailAddress;
    this.tiFirstName = tiFirstName;
    this.tiLastName = tiLastName;
    this.tiPassword = tiPassword;
    this.tiPostalCode = tiPostalCode;
    this.toolbar = toolbar;
    this.tvReadTerms = tvReadTerms;
  }

  @NonNull
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets callers inflate without naming a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and the attachToRoot flag are forwarded to inflation; with a null parent, nothing
    // is attached.
    return ViewDataBinding.<ActivityCreateAccountBinding>inflateInternal(inflater, R.layout.activity_create_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same delegation as the three-argument form, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: the parent is null and attachToRoot is false.
    return ViewDataBinding.<ActivityCreateAccountBinding>inflateInternal(inflater, R.layout.activity_create_account, null, false, component);
  }

  public static ActivityCreateAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from activity_create_account.
    return (ActivityCreateAccountBinding)bind(component, view, R.layout.activity_create_account);
  }
}
