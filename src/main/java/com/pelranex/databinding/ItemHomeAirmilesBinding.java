/*
 * Base binding for the item_home_airmiles layout. It keeps the card container and the all-offers
 * button as final fields and holds the FeaturedOfferCellViewModel they display, leaving
 * setViewModel to a subclass. Every static inflate or bind overload ends in ViewDataBinding with
 * R.layout.item_home_airmiles, and the overloads without a component argument pass
 * DataBindingUtil's default component.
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

public abstract class ItemHomeAirmilesBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cardContainer;

  @NonNull
  public final android.widget.Button homeAllOffersButton;

  @Bindable
  protected com.pelranex.viewmodel.components.myoffer.FeaturedOfferCellViewModel mViewModel;

  /**
   * The views arrive already found, and _localFieldCount tells ViewDataBinding how many observable
   * slots to reserve.
   */
  protected ItemHomeAirmilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView cardContainer,
      android.widget.Button homeAllOffersButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.homeAllOffersButton = homeAllOffersButton;
  }

  public abstract void setViewModel(@Nullable com.pelranex.viewmodel.components.myoffer.FeaturedOfferCellViewModel viewModel);

  @Nullable
  public com.pelranex.viewmodel.components.myoffer.FeaturedOfferCellViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHomeAirmilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeAirmilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the new view is not added
    // to it.
    return ViewDataBinding.<ItemHomeAirmilesBinding>inflateInternal(inflater, R.layout.item_home_airmiles, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeAirmilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeAirmilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so layout params declared on the layout's root view are not applied
    // until the view is added to a group.
    return ViewDataBinding.<ItemHomeAirmilesBinding>inflateInternal(inflater, R.layout.item_home_airmiles, null, false, component);
  }

  public static ItemHomeAirmilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeAirmilesBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_home_airmiles and casts the binding found or made
    // for it to this type.
    return (ItemHomeAirmilesBinding)bind(component, view, R.layout.item_home_airmiles);
  }
}
