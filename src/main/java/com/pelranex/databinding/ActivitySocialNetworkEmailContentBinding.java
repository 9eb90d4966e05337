/*
 * Holds the e-mail step's TextView, a Material TextInputLayout and the EditText for the address,
 * all from R.layout.activity_social_network_email_content. inflate builds the views fresh and bind
 * wraps views that already exist. Both forms without a component use the default one.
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
 * Binding for R.layout.activity_social_network_email_content: the e-mail field.
 */
public abstract class ActivitySocialNetworkEmailContentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText email;

  /**
   * A TextInputLayout from the Material library. In that library, hint and error text for an input
   * field belong to this layout rather than to the EditText.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout emailAddressTil;

  @NonNull
  public final android.widget.TextView socialEmailText;

  /**
   * The parent container passes no views here. ActivitySocialNetworkEmailContentBindingImpl finds
   * these three by id under this layout's own root.
   */
  protected ActivitySocialNetworkEmailContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText email,
      com.google.android.material.textfield.TextInputLayout emailAddressTil,
      android.widget.TextView socialEmailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.emailAddressTil = emailAddressTil;
    this.socialEmailText = socialEmailText;
  }

  @NonNull
  public static ActivitySocialNetworkEmailContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySocialNetworkEmailContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters. It may be null.
    return ViewDataBinding.<ActivitySocialNetworkEmailContentBinding>inflateInternal(inflater, R.layout.activity_social_network_email_content, root, attachToRoot, component);
  }

  public static ActivitySocialNetworkEmailContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySocialNetworkEmailContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout, for example the one inside the container's include.
    return (ActivitySocialNetworkEmailContentBinding)bind(component, view, R.layout.activity_social_network_email_content);
  }
}
