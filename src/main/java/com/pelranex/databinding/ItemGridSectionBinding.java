/*
 * Abstract data-binding class for item_grid_section. It holds three TextViews and a separator View
 * as public final fields and the bound GridSectionCellViewModel in a @Bindable field. Static
 * inflate and bind overloads resolve a component, using DataBindingUtil's default one when none is
 * passed, then inflate or bind R.layout.item_grid_section through ViewDataBinding. A subclass
 * implements setViewModel.
 */
package com.pelranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelranex.R;
import com.pelranex.viewmodel.recipe.cells.GridSectionCellViewModel;

/**
 * Base binding for item_grid_section, the header cell of a grid section: its title, subtitle,
 * "see more" button and separator. It exposes the bound GridSectionCellViewModel.
 */
public abstract class ItemGridSectionBinding extends ViewDataBinding {
  /**
   * All four view fields are set once in the constructor and never reassigned.
   */
  @NonNull
  public final TextView tvSectionSeeMore;

  @NonNull
  public final TextView tvSectionSubtitle;

  @NonNull
  public final TextView tvSectionTitle;

  /**
   * Typed as a plain View rather than a TextView, so only View methods are available on it without
   * a cast.
   */
  @NonNull
  public final View vSectionSeparator;

  /**
   * Null until setViewModel stores a value; getViewModel returns it unchanged.
   */
  @Bindable
  protected GridSectionCellViewModel mViewModel;

  /**
   * The views arrive in the order see-more, subtitle, title, separator; a subclass must pass its
   * mapped views in exactly this order, or fields receive the wrong views.
   */
  protected ItemGridSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSectionSeeMore,
      TextView tvSectionSubtitle,
      TextView tvSectionTitle,
      View vSectionSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSectionSeeMore = tvSectionSeeMore;
    this.tvSectionSubtitle = tvSectionSubtitle;
    this.tvSectionTitle = tvSectionTitle;
    this.vSectionSeparator = vSectionSeparator;
  }

  public abstract void setViewModel(@Nullable GridSectionCellViewModel viewModel);

  @Nullable
  public GridSectionCellViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemGridSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the returned
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGridSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGridSectionBinding>inflateInternal(inflater, R.layout.item_grid_section, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGridSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGridSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGridSectionBinding>inflateInternal(inflater, R.layout.item_grid_section, null, false, component);
  }

  public static ItemGridSectionBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_grid_section, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGridSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic result of ViewDataBinding's bind to this section binding type.
    return (ItemGridSectionBinding)bind(component, view, R.layout.item_grid_section);
  }
}
