/*
 * Declares typed fields and factory methods for the email opt-in layout: seven view references
 * plus the EmailOptInViewModel variable that a concrete subclass stores in setViewModel. Every
 * inflate overload ends in inflateInternal with view_email_opt_in. The bind overloads wrap a view
 * already inflated from that layout. The overloads that take no component fill in
 * DataBindingUtil's default one.
 */
package com.pelranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelranex.R;
import com.pelranex.viewmodel.home.emailoptin.EmailOptInViewModel;

public abstract class ViewEmailOptInBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout itemsContainer;

  @NonNull
  public final Button subscribeButton;

  @NonNull
  public final FrameLayout viewEmailOptIn;

  /**
   * Stays null until the subclass's setViewModel runs; getViewModel only returns this field.
   */
  @Bindable
  protected EmailOptInViewModel mViewModel;

  /**
   * The view arguments are the views of the inflated layout. They are stored in final fields and
   * never reassigned, so each binding keeps the same views for its lifetime.
   */
  protected ViewEmailOptInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, TextView description, TextView headerTitle, ImageView icon,
      LinearLayout itemsContainer, Button subscribeButton, FrameLayout viewEmailOptIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.description = description;
    this.headerTitle = headerTitle;
    this.icon = icon;
    this.itemsContainer = itemsContainer;
    this.subscribeButton = subscribeButton;
    this.viewEmailOptIn = viewEmailOptIn;
  }

  /**
   * The subclass decides how the model reaches the views, for example by registering it for change
   * callbacks.
   */
  public abstract void setViewModel(@Nullable EmailOptInViewModel viewModel);

  @Nullable
  public EmailOptInViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewEmailOptInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. With a non-null root and attachToRoot true, the layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEmailOptInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated and which binding class the library returns for
    // it.
    return ViewDataBinding.<ViewEmailOptInBinding>inflateInternal(inflater, R.layout.view_email_opt_in, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEmailOptInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEmailOptInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached and attachToRoot is forced to
    // false.
    return ViewDataBinding.<ViewEmailOptInBinding>inflateInternal(inflater, R.layout.view_email_opt_in, null, false, component);
  }

  public static ViewEmailOptInBinding bind(@NonNull View view) {
    // For a view already inflated from view_email_opt_in, with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEmailOptInBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view before the cast.
    return (ViewEmailOptInBinding)bind(component, view, R.layout.view_email_opt_in);
  }
}
