/*
 * Gives typed, non-null access to the views of the activity_main_sections layout and holds the
 * NavigationViewModel bound to it. Every static inflate and bind method ends in ViewDataBinding
 * helpers keyed by R.layout.activity_main_sections. Those helpers create the concrete subclass and
 * hand the views they found to the protected constructor. Callers inflate or bind first, then pass
 * a view model to setViewModel, which the subclass implements. getViewModel only reads back the
 * stored field.
 */
package com.pelranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.pelranex.R;
import com.pelranex.navigation.BottomNavigationView;
import com.pelranex.navigation.NavigationViewModel;
import com.pelranex.search.FiltersPanelView;
import com.pelranex.shared.views.DelayedProgressBar;

public abstract class ActivityMainSectionsBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomBar;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FiltersPanelView filtersPanelView;

  @NonNull
  public final DelayedProgressBar loadingIndicator;

  @NonNull
  public final FrameLayout mainFragmentContainer;

  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected NavigationViewModel mViewModel;

  /**
   * Receives views already found in the inflated tree. _localFieldCount is the number of
   * observable fields the subclass tracks. The view fields are final, so each stays tied to this
   * one inflated tree.
   */
  protected ActivityMainSectionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomBar, DrawerLayout drawerLayout, FiltersPanelView filtersPanelView,
      DelayedProgressBar loadingIndicator, FrameLayout mainFragmentContainer,
      CoordinatorLayout root, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.drawerLayout = drawerLayout;
    this.filtersPanelView = filtersPanelView;
    this.loadingIndicator = loadingIndicator;
    this.mainFragmentContainer = mainFragmentContainer;
    this.root = root;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable NavigationViewModel viewModel);

  @Nullable
  public NavigationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil and leaves the inflation to the
    // overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainSectionsBinding>inflateInternal(inflater, R.layout.activity_main_sections, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainSectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is attached nowhere
    // and the caller must add it.
    return ViewDataBinding.<ActivityMainSectionsBinding>inflateInternal(inflater, R.layout.activity_main_sections, null, false, component);
  }

  public static ActivityMainSectionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainSectionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind, which assumes view is the root of a tree inflated from
    // activity_main_sections.
    return (ActivityMainSectionsBinding)bind(component, view, R.layout.activity_main_sections);
  }
}
