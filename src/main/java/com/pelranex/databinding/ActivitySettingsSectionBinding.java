/*
 * Provides the binding type for the activity_settings_section layout and exposes only its toolbar
 * as a field. The inflate and bind overloads resolve to ViewDataBinding helpers keyed by the
 * layout id, which build the concrete subclass. The overloads without a component use the default
 * one from DataBindingUtil; the deprecated ones take it explicitly.
 */
package com.pelranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelranex.R;

public abstract class ActivitySettingsSectionBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * Gets _localFieldCount from the subclass. The toolbar is the only view kept here; other views
   * stay private to the subclass.
   */
  protected ActivitySettingsSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySettingsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; the deprecated overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsSectionBinding>inflateInternal(inflater, R.layout.activity_settings_section, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the caller must attach the returned root.
    return ViewDataBinding.<ActivitySettingsSectionBinding>inflateInternal(inflater, R.layout.activity_settings_section, null, false, component);
  }

  public static ActivitySettingsSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an activity_settings_section tree.
    return (ActivitySettingsSectionBinding)bind(component, view, R.layout.activity_settings_section);
  }
}
