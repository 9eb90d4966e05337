/*
 * Connects the navigation fragment's fields and click handlers to its inflated view. The
 * constructor looks up three labels and three tappable rows, each of which must exist, and
 * attaches debounced listeners that call the matching fragment method. unbind() reverses this
 * once. Clearing the listeners removes the views' references to the fragment.
 */
package com.pelranex.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranex.BaseFragment_ViewBinding;
import com.pelranex.R;

public class BaseSettingsNavigationFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Becomes null once unbind() has run, and also serves as the guard against a second unbind.
   */
  private BaseSettingsNavigationFragment target;

  /**
   * The rows are kept only so that unbind() can detach their listeners.
   */
  private View view7f0b0346;

  private View view7f0b0341;

  private View view7f0b0348;

  public BaseSettingsNavigationFragment_ViewBinding(final BaseSettingsNavigationFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when the id is absent or the view is not a
    // TextView.
    target.profileLabel = Utils.findRequiredViewAsType(source, R.id.navigation_profile_label, "field 'profileLabel'", TextView.class);
    target.addressLabel = Utils.findRequiredViewAsType(source, R.id.navigation_address_book_label, "field 'addressLabel'", TextView.class);
    target.subscriptionsLabel = Utils.findRequiredViewAsType(source, R.id.navigation_subscriptions_label, "field 'subscriptionsLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.navigation_information, "method 'goToUserProfile'");
    view7f0b0346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.goToUserProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.navigation_address_book, "method 'goToAddressBook'");
    view7f0b0341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.goToAddressBook();
      }
    });
    view = Utils.findRequiredView(source, R.id.navigation_subscriptions, "method 'goToSubscriptions'");
    view7f0b0348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.goToSubscriptions();
      }
    });
  }

  @Override
  public void unbind() {
    BaseSettingsNavigationFragment target = this.target;
    // A second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileLabel = null;
    target.addressLabel = null;
    target.subscriptionsLabel = null;

    view7f0b0346.setOnClickListener(null);
    view7f0b0346 = null;
    view7f0b0341.setOnClickListener(null);
    view7f0b0341 = null;
    view7f0b0348.setOnClickListener(null);
    view7f0b0348 = null;

    // The parent's bindings are cleared last, after this class's own fields.
    super.unbind();
  }
}
