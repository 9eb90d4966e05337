/*
 * Declares the typed handle for a header layout with two views: a frame and the image view inside
 * it. Both are exposed as final fields that a subclass constructor sets once, from the views found
 * after inflation. The static inflate and bind methods pass this layout's id to the data binding
 * runtime, which builds the concrete subclass for that layout.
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
 * Binding for R.layout.activity_social_network_header: the provider's icon on the header.
 */
public abstract class ActivitySocialNetworkHeaderBinding extends ViewDataBinding {
  /**
   * Non-null because both views always have ids in this layout, so lookup by id fills their slots.
   */
  @NonNull
  public final android.widget.FrameLayout socialHeader;

  @NonNull
  public final android.widget.ImageView socialIcon;

  protected ActivitySocialNetworkHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout socialHeader,
      android.widget.ImageView socialIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.socialHeader = socialHeader;
    this.socialIcon = socialIcon;
  }

  @NonNull
  public static ActivitySocialNetworkHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with whatever component DataBindingUtil currently
    // holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySocialNetworkHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySocialNetworkHeaderBinding>inflateInternal(inflater, R.layout.activity_social_network_header, root, attachToRoot, component);
  }

  /**
   * The view must be the root of this layout, because the cast in the overload below depends on
   * the runtime building a binding for exactly this layout id.
   */
  public static ActivitySocialNetworkHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySocialNetworkHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySocialNetworkHeaderBinding)bind(component, view, R.layout.activity_social_network_header);
  }
}
