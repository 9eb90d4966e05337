/*
 * Base type for the flyer image include. It keeps the cell view model as a bindable field and
 * leaves setting and reacting to it to the concrete binding. Its static inflate and bind methods
 * build a binding from R.layout.include_flyer_image. Each short form fills in the default binding
 * component before passing on to the deprecated overload, which calls ViewDataBinding or
 * DataBindingUtil.
 */
package com.pelranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelranex.R;

public abstract class IncludeFlyerImageBinding extends ViewDataBinding {
  /**
   * Only setViewModel in the subclass writes this field. getViewModel reads it back and returns
   * null until a model has been set.
   */
  @Bindable
  protected com.pelranex.viewmodel.flyer.cells.FlyerCellViewModel mViewModel;

  protected IncludeFlyerImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the model, registers it as observed slot 0 and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable com.pelranex.viewmodel.flyer.cells.FlyerCellViewModel viewModel);

  @Nullable
  public com.pelranex.viewmodel.flyer.cells.FlyerCellViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncludeFlyerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeFlyerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeFlyerImageBinding>inflateInternal(inflater, R.layout.include_flyer_image, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeFlyerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeFlyerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached root that no container has measured, so the caller
    // must attach it.
    return ViewDataBinding.<IncludeFlyerImageBinding>inflateInternal(inflater, R.layout.include_flyer_image, null, false, component);
  }

  public static IncludeFlyerImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeFlyerImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeFlyerImageBinding)bind(component, view, R.layout.include_flyer_image);
  }
}
