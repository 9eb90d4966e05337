/*
 * Exposes the sixteen views of the activity_settings layout as public final fields. Callers reach
 * the toolbar, language spinner, validity values and notification section without lookups. No data
 * variables are declared, so the subclass only fills label texts. Each inflate overload chooses a
 * parent and attach mode, falls back to the default binding component and builds the instance
 * through ViewDataBinding. ViewDataBinding calls the protected constructor with the views it
 * found, and bind does the same for a view that is already inflated.
 */
package com.pelranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.pelranex.R;
import com.pelranex.shared.views.ConnectivityBanner;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final ConnectivityBanner connectivityBanner;

  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final CardView notificationContainer;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout settingValidity;

  @NonNull
  public final AppBarLayout settingsAppbar;

  @NonNull
  public final CardView settingsContainer;

  @NonNull
  public final TextView settingsLanguageLabel;

  @NonNull
  public final View settingsLanguageSeparator;

  @NonNull
  public final Spinner settingsLanguageSpinner;

  @NonNull
  public final View settingsNotificationSeparator;

  @NonNull
  public final TextView settingsNotifications;

  @NonNull
  public final Toolbar settingsToolbar;

  @NonNull
  public final TextView settingsValidityLabel;

  @NonNull
  public final TextView settingsValidityValue;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The parameter order must match the order in which the subclass passes array slots. Several
   * parameters share a type: two ConstraintLayouts, two CardViews, two Views and five TextViews. A
   * swapped argument among them still compiles but stores the wrong view.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConnectivityBanner connectivityBanner, LinearLayout itemRoot,
      CardView notificationContainer, ConstraintLayout root, ConstraintLayout settingValidity,
      AppBarLayout settingsAppbar, CardView settingsContainer, TextView settingsLanguageLabel,
      View settingsLanguageSeparator, Spinner settingsLanguageSpinner,
      View settingsNotificationSeparator, TextView settingsNotifications, Toolbar settingsToolbar,
      TextView settingsValidityLabel, TextView settingsValidityValue, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectivityBanner = connectivityBanner;
    this.itemRoot = itemRoot;
    this.notificationContainer = notificationContainer;
    this.root = root;
    this.settingValidity = settingValidity;
    this.settingsAppbar = settingsAppbar;
    this.settingsContainer = settingsContainer;
    this.settingsLanguageLabel = settingsLanguageLabel;
    this.settingsLanguageSeparator = settingsLanguageSeparator;
    this.settingsLanguageSpinner = settingsLanguageSpinner;
    this.settingsNotificationSeparator = settingsNotificationSeparator;
    this.settingsNotifications = settingsNotifications;
    this.settingsToolbar = settingsToolbar;
    this.settingsValidityLabel = settingsValidityLabel;
    this.settingsValidityValue = settingsValidityValue;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root gets no container layout parameters and is attached
    // nowhere until the caller adds it.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a tree that is already inflated; the cast assumes view came from activity_settings.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
