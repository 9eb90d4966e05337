/*
 * Gives typed access to the air_miles_edit_text layout and to the text input view model bound to
 * it. A caller gets an instance in one of two ways: it inflates the layout with an inflate
 * overload, or it attaches to a view that is already inflated with bind. Both paths return the
 * layout's binding through ViewDataBinding. The overloads without a component argument pass
 * DataBindingUtil's default component. The subclass's setViewModel stores the view model, and
 * getViewModel reads it back.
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

public abstract class AirMilesEditTextBinding extends ViewDataBinding {
  @Bindable
  protected com.pelranex.viewmodel.textfield.AirMilesTextInputViewModel mViewModel;

  protected AirMilesEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.pelranex.viewmodel.textfield.AirMilesTextInputViewModel viewModel);

  @Nullable
  public com.pelranex.viewmodel.textfield.AirMilesTextInputViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AirMilesEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so a caller that sets no component gets
    // the one registered for the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AirMilesEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding is created; attachToRoot decides whether the inflated
    // view joins root or only takes its layout params.
    return ViewDataBinding.<AirMilesEditTextBinding>inflateInternal(inflater, R.layout.air_miles_edit_text, root, attachToRoot, component);
  }

  @NonNull
  public static AirMilesEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AirMilesEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is returned unattached and gets no layout params from a
    // container.
    return ViewDataBinding.<AirMilesEditTextBinding>inflateInternal(inflater, R.layout.air_miles_edit_text, null, false, component);
  }

  public static AirMilesEditTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AirMilesEditTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from air_miles_edit_text, because bind
    // resolves the binding by that layout id.
    return (AirMilesEditTextBinding)bind(component, view, R.layout.air_miles_edit_text);
  }
}
