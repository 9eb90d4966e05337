/*
 * Types the activity_settings_section_profile layout for callers and exposes a FrameLayout and the
 * toolbar. Every inflate and bind overload funnels into ViewDataBinding with this layout id.
 * ViewDataBinding constructs the subclass and passes the views in the constructor's parameter
 * order.
 */
package com.pelranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelranex.R;

public abstract class ActivitySettingsSectionProfileBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout settingsSectionFragment;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The argument order is the frame layout first, then the toolbar; both fields are final once set
   * here.
   */
  protected ActivitySettingsSectionProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout settingsSectionFragment, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsSectionFragment = settingsSectionFragment;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySettingsSectionProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsSectionProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivitySettingsSectionProfileBinding>inflateInternal(inflater, R.layout.activity_settings_section_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsSectionProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsSectionProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the returned root.
    return ViewDataBinding.<ActivitySettingsSectionProfileBinding>inflateInternal(inflater, R.layout.activity_settings_section_profile, null, false, component);
  }

  public static ActivitySettingsSectionProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsSectionProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an activity_settings_section_profile tree.
    return (ActivitySettingsSectionProfileBinding)bind(component, view, R.layout.activity_settings_section_profile);
  }
}
