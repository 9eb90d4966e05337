/*
 * Typed handles to the search screen of R.layout.activity_search: a text field, two ImageViews, a
 * RecyclerView, two CardViews and a LinearLayout. They are built either by inflating the layout or
 * by wrapping an existing view. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which call
 * ViewDataBinding. A concrete subclass finds the views and passes them to the protected
 * constructor once.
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

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cvSearchProduct;

  @NonNull
  public final androidx.cardview.widget.CardView cvSuggestions;

  @NonNull
  public final android.widget.EditText etSearch;

  /**
   * Not the same thing as getRoot(), which returns the layout's top view. This field is the
   * LinearLayout that the layout names root.
   */
  @NonNull
  public final android.widget.LinearLayout root;

  @NonNull
  public final android.widget.ImageView searchClear;

  @NonNull
  public final android.widget.ImageView searchMagnifier;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView suggestionList;

  /**
   * Seven views arrive in field-name order. The parameter named root is that LinearLayout; _root
   * is the layout's top view, and it goes to the base class.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView cvSearchProduct,
      androidx.cardview.widget.CardView cvSuggestions,
      android.widget.EditText etSearch,
      android.widget.LinearLayout root,
      android.widget.ImageView searchClear,
      android.widget.ImageView searchMagnifier,
      androidx.recyclerview.widget.RecyclerView suggestionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSearchProduct = cvSearchProduct;
    this.cvSuggestions = cvSuggestions;
    this.etSearch = etSearch;
    this.root = root;
    this.searchClear = searchClear;
    this.searchMagnifier = searchMagnifier;
    this.suggestionList = suggestionList;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root. With false, root only lends layout
    // parameters.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a container itself.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_search. The cast assumes the base bind matched
    // that layout.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
