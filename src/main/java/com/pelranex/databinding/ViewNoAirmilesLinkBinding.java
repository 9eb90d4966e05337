/*
 * Holds the single no-card button of the link layout and creates or attaches its binding. The card
 * number binding also reaches this layout through its included field. inflate builds a fresh tree
 * from R.layout.view_no_airmiles_link and bind wraps an existing one. Both go through
 * ViewDataBinding with the default component unless one is given.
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

/**
 * Binding for R.layout.view_no_airmiles_link: the link for members without a card.
 */
public abstract class ViewNoAirmilesLinkBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button noAirMiles;

  protected ViewNoAirmilesLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button noAirMiles) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here from the subclass's slot 1.
    this.noAirMiles = noAirMiles;
  }

  @NonNull
  public static ViewNoAirmilesLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNoAirmilesLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewNoAirmilesLinkBinding>inflateInternal(inflater, R.layout.view_no_airmiles_link, root, attachToRoot, component);
  }

  public static ViewNoAirmilesLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNoAirmilesLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_no_airmiles_link tree; the result is cast to this type.
    return (ViewNoAirmilesLinkBinding)bind(component, view, R.layout.view_no_airmiles_link);
  }
}
