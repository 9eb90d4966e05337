/*
 * Binds LoginContainerView's background, content group and shadow, and routes taps on its
 * login_skip view to onCloseClicked. The single-argument constructor uses the view as its own
 * source, so the lookups search its own children. unbind clears the three fields and the listener,
 * and throws if run twice.
 */
package com.pelranex.account;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranex.R;

public final class LoginContainerView_ViewBinding implements Unbinder {
  private LoginContainerView target;

  private View view7f0b02c6;

  public LoginContainerView_ViewBinding(LoginContainerView target) {
    this(target, target);
  }

  public LoginContainerView_ViewBinding(final LoginContainerView target, View source) {
    this.target = target;

    View view;
    target.background = Utils.findRequiredView(source, R.id.login_container_background, "field 'background'");
    // Must be a ViewGroup; the typed lookup fails for any other view class.
    target.content = Utils.findRequiredViewAsType(source, R.id.login_content, "field 'content'", ViewGroup.class);
    target.shadow = Utils.findRequiredView(source, R.id.login_container_shadow, "field 'shadow'");
    view = Utils.findRequiredView(source, R.id.login_skip, "method 'onCloseClicked'");
    view7f0b02c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LoginContainerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.background = null;
    target.content = null;
    target.shadow = null;

    // The kept view is used here because target has no field for the close control.
    view7f0b02c6.setOnClickListener(null);
    view7f0b02c6 = null;
  }
}
