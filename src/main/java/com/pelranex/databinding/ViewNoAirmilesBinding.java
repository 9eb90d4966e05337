/*
 * Holds the views of the card number layout and creates or attaches its binding. inflate builds a
 * new view tree from R.layout.view_no_airmiles, and bind wraps a tree that already exists. Both go
 * through ViewDataBinding with the default component unless one is passed. The concrete subclass
 * fills the four final fields once, in its constructor.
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
 * Binding for R.layout.view_no_airmiles: the card number field of NoAirMilesView, its validity icon, save button and no-card link.
 */
public abstract class ViewNoAirmilesBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText airmilesNumber;

  @NonNull
  public final android.widget.Button airmilesSaveHome;

  @NonNull
  public final android.widget.ImageView airmilesValidity;

  /**
   * Binding of the nested link layout, so its button is reached as included.noAirMiles.
   */
  @NonNull
  public final com.pelranex.databinding.ViewNoAirmilesLinkBinding included;

  protected ViewNoAirmilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText airmilesNumber,
      android.widget.Button airmilesSaveHome,
      android.widget.ImageView airmilesValidity,
      com.pelranex.databinding.ViewNoAirmilesLinkBinding included) {
    // The count of observed local fields comes from the subclass, which passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.airmilesNumber = airmilesNumber;
    this.airmilesSaveHome = airmilesSaveHome;
    this.airmilesValidity = airmilesValidity;
    this.included = included;
  }

  @NonNull
  public static ViewNoAirmilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root at once; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNoAirmilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewNoAirmilesBinding>inflateInternal(inflater, R.layout.view_no_airmiles, root, attachToRoot, component);
  }

  public static ViewNoAirmilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNoAirmilesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_no_airmiles tree; the library's lookup by layout id is
    // cast to this type.
    return (ViewNoAirmilesBinding)bind(component, view, R.layout.view_no_airmiles);
  }
}
