/*
 * Holds the views of R.layout.activity_address_book, a FrameLayout and a Toolbar, and creates them
 * in one of two ways. The inflate overloads build a new view tree from the layout, and bind wraps
 * a view tree that already exists. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads, and those call
 * ViewDataBinding.
 */
package com.pelranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelranex.R;

public abstract class ActivityAddressBookBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout settingsSectionFragment;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * A subclass passes in the views it found in the layout. The fields are final, so these view
   * objects serve for the whole life of the binding.
   */
  protected ActivityAddressBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout settingsSectionFragment,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsSectionFragment = settingsSectionFragment;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id. With attachToRoot false, the root only
    // supplies layout parameters, and the caller adds the returned view itself.
    return ViewDataBinding.<ActivityAddressBookBinding>inflateInternal(inflater, R.layout.activity_address_book, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressBookBinding>inflateInternal(inflater, R.layout.activity_address_book, null, false, component);
  }

  public static ActivityAddressBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressBookBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated. The cast holds only when the base bind resolves the
    // view to activity_address_book.
    return (ActivityAddressBookBinding)bind(component, view, R.layout.activity_address_book);
  }
}
