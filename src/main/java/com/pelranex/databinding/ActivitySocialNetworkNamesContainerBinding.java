/*
 * Declares the typed handle for a layout made entirely of three included layouts. They are exposed
 * as header, fields and footer bindings rather than as views. The fields are final and are set
 * once by a subclass constructor. The static inflate and bind methods give the layout id to the
 * data binding runtime, which creates the subclass for it.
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
 * Binding for R.layout.activity_social_network_names_container: header, name fields and footer.
 */
public abstract class ActivitySocialNetworkNamesContainerBinding extends ViewDataBinding {
  /**
   * Each field is a nested binding, so the name inputs are reached as fields.firstName and
   * fields.lastName, and the header icon as header.socialIcon.
   */
  @NonNull
  public final com.pelranex.databinding.ActivitySocialNetworkNamesContentBinding fields;

  @NonNull
  public final com.pelranex.databinding.ActivitySocialNetworkFooterBinding footer;

  @NonNull
  public final com.pelranex.databinding.ActivitySocialNetworkHeaderBinding header;

  /**
   * The parameter order is fields, footer, header; subclasses must pass the include bindings in
   * that order, whatever slots hold them.
   */
  protected ActivitySocialNetworkNamesContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pelranex.databinding.ActivitySocialNetworkNamesContentBinding fields,
      com.pelranex.databinding.ActivitySocialNetworkFooterBinding footer,
      com.pelranex.databinding.ActivitySocialNetworkHeaderBinding header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fields = fields;
    this.footer = footer;
    this.header = header;
  }

  @NonNull
  public static ActivitySocialNetworkNamesContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySocialNetworkNamesContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here is what the runtime uses to choose the concrete binding class.
    return ViewDataBinding.<ActivitySocialNetworkNamesContainerBinding>inflateInternal(inflater, R.layout.activity_social_network_names_container, root, attachToRoot, component);
  }

  public static ActivitySocialNetworkNamesContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySocialNetworkNamesContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root, or the cast to this type does not hold.
    return (ActivitySocialNetworkNamesContainerBinding)bind(component, view, R.layout.activity_social_network_names_container);
  }
}
