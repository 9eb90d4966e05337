/*
 * Declares the typed handle for a screen layout that wraps one included layout. The include's own
 * binding is exposed as container, next to a frame and a linear layout. The fields are final and
 * are set once by a subclass constructor. The static inflate and bind methods pass this layout's
 * id to the data binding runtime, which builds the subclass for that layout.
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
 * Binding for R.layout.activity_social_network_names: the missing names screen of a social sign-in.
 */
public abstract class ActivitySocialNetworkNamesBinding extends ViewDataBinding {
  /**
   * container is a nested binding, not a view. The included views are reached through its own
   * fields, for example container.fields or container.header.
   */
  @NonNull
  public final com.pelranex.databinding.ActivitySocialNetworkNamesContainerBinding container;

  @NonNull
  public final android.widget.FrameLayout loginContainer;

  /**
   * This linear layout holds the include, so the container binding's root sits inside it.
   */
  @NonNull
  public final android.widget.LinearLayout socialNamesContent;

  protected ActivitySocialNetworkNamesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pelranex.databinding.ActivitySocialNetworkNamesContainerBinding container,
      android.widget.FrameLayout loginContainer,
      android.widget.LinearLayout socialNamesContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.loginContainer = loginContainer;
    this.socialNamesContent = socialNamesContent;
  }

  @NonNull
  public static ActivitySocialNetworkNamesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySocialNetworkNamesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it, as with LayoutInflater.inflate.
    return ViewDataBinding.<ActivitySocialNetworkNamesBinding>inflateInternal(inflater, R.layout.activity_social_network_names, root, attachToRoot, component);
  }

  public static ActivitySocialNetworkNamesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySocialNetworkNamesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from this layout id, because that id decides which
    // binding class the runtime creates.
    return (ActivitySocialNetworkNamesBinding)bind(component, view, R.layout.activity_social_network_names);
  }
}
