/*
 * Gives typed access to the social e-mail screen's content LinearLayout and to the binding of the
 * container layout included inside it. Callers reach the nested views through container. Both
 * entry points name R.layout.activity_social_network_email: inflate builds the tree and bind wraps
 * an existing one. The plain overloads add the default component.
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
 * Binding for R.layout.activity_social_network_email: the missing e-mail screen of a social sign-in.
 */
public abstract class ActivitySocialNetworkEmailBinding extends ViewDataBinding {
  /**
   * A child binding rather than a view. Its own fields lead on to the included header, e-mail
   * content and footer.
   */
  @NonNull
  public final com.pelranex.databinding.ActivitySocialNetworkEmailContainerBinding container;

  @NonNull
  public final android.widget.LinearLayout socialEmailContent;

  /**
   * The included binding comes before the LinearLayout only because parameters follow field-name
   * order.
   */
  protected ActivitySocialNetworkEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pelranex.databinding.ActivitySocialNetworkEmailContainerBinding container,
      android.widget.LinearLayout socialEmailContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.socialEmailContent = socialEmailContent;
  }

  @NonNull
  public static ActivitySocialNetworkEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySocialNetworkEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySocialNetworkEmailBinding>inflateInternal(inflater, R.layout.activity_social_network_email, root, attachToRoot, component);
  }

  public static ActivitySocialNetworkEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySocialNetworkEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout. The only inflate overloads here take a root, which
    // may be null.
    return (ActivitySocialNetworkEmailBinding)bind(component, view, R.layout.activity_social_network_email);
  }
}
