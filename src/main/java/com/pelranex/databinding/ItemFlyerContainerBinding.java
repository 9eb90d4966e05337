/*
 * Declares the bindable views of the flyer container layout and the factories that create a
 * concrete binding for it. The constructor stores a nested flyer cell binding, a description text
 * view and a view-all button, and registers the nested binding as contained. Subclasses supply
 * setViewModel and the binding logic. Each inflate or bind overload without a component delegates
 * to its overload that takes one, passing DataBindingUtil's default component.
 */
package com.pelranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelranex.R;
import com.pelranex.viewmodel.flyer.cells.PersonalizedFlyerHeaderCell;

public abstract class ItemFlyerContainerBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.pelranex.databinding.ItemFlyerCellBinding clViewpager;
  @NonNull
  public final TextView tvFlyerCellDescription;
  @NonNull
  public final Button viewAllFlyers;
  /**
   * Holds the view model last stored by a subclass's setViewModel; getViewModel returns it as is,
   * and it is null before any set.
   */
  @Bindable
  protected PersonalizedFlyerHeaderCell mViewModel;

  protected ItemFlyerContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pelranex.databinding.ItemFlyerCellBinding clViewpager, TextView tvFlyerCellDescription, Button viewAllFlyers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clViewpager = clViewpager;
    // Registers the nested cell binding as contained, so the data binding base class treats it as
    // a child of this binding.
    setContainedBinding(this.clViewpager);
    this.tvFlyerCellDescription = tvFlyerCellDescription;
    this.viewAllFlyers = viewAllFlyers;
  }

  public abstract void setViewModel(@Nullable PersonalizedFlyerHeaderCell viewModel);

  @Nullable
  public PersonalizedFlyerHeaderCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFlyerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFlyerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflates item_flyer_container and returns the binding built for it. When attachToRoot is
    // false, root only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<ItemFlyerContainerBinding>inflateInternal(inflater, R.layout.item_flyer_container, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemFlyerContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFlyerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the view gets no layout parameters from a parent and is not attached.
    return ViewDataBinding.<ItemFlyerContainerBinding>inflateInternal(inflater, R.layout.item_flyer_container, null, false, bindingComponent);
  }

  @NonNull
  public static ItemFlyerContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFlyerContainerBinding bind(@NonNull View view, @Nullable Object bindingComponent
      ) {
    // Binds an already inflated view; the cast relies on that view coming from
    // item_flyer_container.
    return (ItemFlyerContainerBinding)bind(bindingComponent, view, R.layout.item_flyer_container);
  }
}
