/*
 * Holds four views of the search bar layout (the magnifier icon, the keyword text, the scan
 * container and the shadow) and creates or attaches its binding. inflate builds a tree from
 * R.layout.view_search_bar_with_scan, with or without a parent, and bind wraps an existing one.
 * Each goes through ViewDataBinding with the default component unless one is given. The subclass
 * sets the four final fields once, in its constructor.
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

public abstract class ViewSearchBarWithScanBinding extends ViewDataBinding {
  /**
   * Typed as plain View, as is shadow, so only View methods are available on it without a cast.
   */
  @NonNull
  public final android.view.View scanContainer;

  @NonNull
  public final android.widget.ImageView searchMagnifier;

  @NonNull
  public final android.view.View shadow;

  @NonNull
  public final android.widget.TextView tvSearchByKeyword;

  /**
   * Parameters are in alphabetical order of the field names; the subclass maps its slots onto this
   * order.
   */
  protected ViewSearchBarWithScanBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View scanContainer, android.widget.ImageView searchMagnifier, android.view.View shadow, android.widget.TextView tvSearchByKeyword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scanContainer = scanContainer;
    this.searchMagnifier = searchMagnifier;
    this.shadow = shadow;
    this.tvSearchByKeyword = tvSearchByKeyword;
  }

  @NonNull
  public static ViewSearchBarWithScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchBarWithScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSearchBarWithScanBinding>inflateInternal(inflater, R.layout.view_search_bar_with_scan, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSearchBarWithScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchBarWithScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parentless inflation with attachToRoot false, so the caller adds getRoot() to its parent.
    return ViewDataBinding.<ViewSearchBarWithScanBinding>inflateInternal(inflater, R.layout.view_search_bar_with_scan, null, false, component);
  }

  public static ViewSearchBarWithScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchBarWithScanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSearchBarWithScanBinding)bind(component, view, R.layout.view_search_bar_with_scan);
  }
}
