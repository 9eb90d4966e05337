/*
 * Declares the typed handle for a layout with two name inputs, each an EditText inside a Material
 * TextInputLayout, plus a text view. All five views are exposed as final fields, which a subclass
 * constructor fills once from the views found by id. The static inflate and bind methods give this
 * layout's id to the data binding runtime, which builds the matching subclass. Other bindings
 * reach these views through a nested field rather than inflating this layout directly.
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
 * Binding for R.layout.activity_social_network_names_content: the first and last name fields.
 */
public abstract class ActivitySocialNetworkNamesContentBinding extends ViewDataBinding {
  /**
   * firstName and lastName are the inputs whose text is read.
   */
  @NonNull
  public final android.widget.EditText firstName;

  /**
   * The *Til fields are the wrappers, where TextInputLayout calls such as setError or setHint go,
   * rather than on the EditText they wrap.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout firstNameTil;

  @NonNull
  public final android.widget.EditText lastName;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout lastNameTil;

  @NonNull
  public final android.widget.TextView socialNamesText;

  /**
   * The constructor takes each input before its wrapper, so subclasses must pass the views in that
   * exact order.
   */
  protected ActivitySocialNetworkNamesContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText firstName,
      com.google.android.material.textfield.TextInputLayout firstNameTil,
      android.widget.EditText lastName,
      com.google.android.material.textfield.TextInputLayout lastNameTil,
      android.widget.TextView socialNamesText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstName = firstName;
    this.firstNameTil = firstNameTil;
    this.lastName = lastName;
    this.lastNameTil = lastNameTil;
    this.socialNamesText = socialNamesText;
  }

  @NonNull
  public static ActivitySocialNetworkNamesContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySocialNetworkNamesContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; when it is false, root only
    // lends its layout parameters.
    return ViewDataBinding.<ActivitySocialNetworkNamesContentBinding>inflateInternal(inflater, R.layout.activity_social_network_names_content, root, attachToRoot, component);
  }

  public static ActivitySocialNetworkNamesContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySocialNetworkNamesContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, because the layout id given here is what makes the cast
    // valid.
    return (ActivitySocialNetworkNamesContentBinding)bind(component, view, R.layout.activity_social_network_names_content);
  }
}
