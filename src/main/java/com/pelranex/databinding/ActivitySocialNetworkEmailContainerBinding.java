/*
 * Exposes the three bindings included by R.layout.activity_social_network_email_container (header,
 * e-mail fields and footer) rather than any view directly. Callers reach views through them, for
 * example fields.email. inflate and bind create the binding from a new or an existing view tree,
 * adding the default component when none is passed. The subclass passes the three child bindings
 * to the protected constructor.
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
 * Binding for R.layout.activity_social_network_email_container: header, e-mail field and footer.
 */
public abstract class ActivitySocialNetworkEmailContainerBinding extends ViewDataBinding {
  /**
   * Binding of the included e-mail content layout, which holds the EditText for the address.
   */
  @NonNull
  public final com.pelranex.databinding.ActivitySocialNetworkEmailContentBinding fields;

  @NonNull
  public final com.pelranex.databinding.ActivitySocialNetworkFooterBinding footer;

  @NonNull
  public final com.pelranex.databinding.ActivitySocialNetworkHeaderBinding header;

  /**
   * The children arrive in field-name order (fields, footer, header), not in the header, fields,
   * footer order of the layout.
   */
  protected ActivitySocialNetworkEmailContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pelranex.databinding.ActivitySocialNetworkEmailContentBinding fields,
      com.pelranex.databinding.ActivitySocialNetworkFooterBinding footer,
      com.pelranex.databinding.ActivitySocialNetworkHeaderBinding header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fields = fields;
    this.footer = footer;
    this.header = header;
  }

  @NonNull
  public static ActivitySocialNetworkEmailContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySocialNetworkEmailContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When activity_social_network_email includes this layout, the parent's mapBindings builds
    // this binding instead of these methods. root may be null.
    return ViewDataBinding.<ActivitySocialNetworkEmailContainerBinding>inflateInternal(inflater, R.layout.activity_social_network_email_container, root, attachToRoot, component);
  }

  public static ActivitySocialNetworkEmailContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySocialNetworkEmailContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout, such as one that was included and is already in the
    // view tree.
    return (ActivitySocialNetworkEmailContainerBinding)bind(component, view, R.layout.activity_social_network_email_container);
  }
}
