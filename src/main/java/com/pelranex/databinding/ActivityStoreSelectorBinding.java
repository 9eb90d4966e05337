/*
 * Declares one typed handle shared by two resource variants of the store selector layout. The text
 * and the two buttons are present in both variants; content and loginContainer are filled only by
 * the wide one. Which subclass inflate or bind returns depends on the variant the configuration
 * chose. So callers read the buttons directly but must check the two nullable fields.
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
 * Binding for R.layout.activity_store_selector. content and loginContainer exist only in the
 * w800dp variant (the tablet panel and its dimmed container), so they are null on the plain one.
 */
public abstract class ActivityStoreSelectorBinding extends ViewDataBinding {
  /**
   * Callers that touch content or loginContainer need a null check, since the same code runs with
   * either variant.
   */
  @Nullable
  public final android.widget.LinearLayout content;

  @Nullable
  public final android.widget.FrameLayout loginContainer;

  /**
   * The non-null fields come from different slots in each variant; for example,
   * storeSelectorChooseSkip is slot 3 in the plain variant and slot 4 in the wide one.
   */
  @NonNull
  public final android.widget.Button storeSelectorChooseSkip;

  @NonNull
  public final android.widget.Button storeSelectorChooseStore;

  @NonNull
  public final android.widget.TextView tvTextBody;

  /**
   * Both variant subclasses call this constructor. The plain one passes null for the first two
   * views.
   */
  protected ActivityStoreSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout content,
      android.widget.FrameLayout loginContainer,
      android.widget.Button storeSelectorChooseSkip,
      android.widget.Button storeSelectorChooseStore,
      android.widget.TextView tvTextBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.loginContainer = loginContainer;
    this.storeSelectorChooseSkip = storeSelectorChooseSkip;
    this.storeSelectorChooseStore = storeSelectorChooseStore;
    this.tvTextBody = tvTextBody;
  }

  @NonNull
  public static ActivityStoreSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root; when it is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityStoreSelectorBinding>inflateInternal(inflater, R.layout.activity_store_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent and never attaches, so it suits a view that will become an
    // activity's content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false here matches LayoutInflater.inflate with no parent, so no parent
    // layout parameters apply to the root.
    return ViewDataBinding.<ActivityStoreSelectorBinding>inflateInternal(inflater, R.layout.activity_store_selector, null, false, component);
  }

  public static ActivityStoreSelectorBinding bind(@NonNull View view) {
    // Returns the subclass for whichever variant the view was inflated from; the cast below only
    // checks the common parent type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStoreSelectorBinding)bind(component, view, R.layout.activity_store_selector);
  }
}
