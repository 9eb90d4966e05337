/*
 * Binds the tablet store selector delegate's container and content fields to views found under the
 * source view, and nulls them again on unbind. The binding holds its target only until unbind, so
 * unbind works once: a second call finds target already null and throws.
 */
package com.pelranex.account;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class StoreSelectorActivityDelegateTablet_ViewBinding implements Unbinder {
  private StoreSelectorActivityDelegateTablet target;

  public StoreSelectorActivityDelegateTablet_ViewBinding(StoreSelectorActivityDelegateTablet target,
      View source) {
    this.target = target;

    // Both views exist only in the w800dp layout; binding on another layout throws here.
    target.container = Utils.findRequiredView(source, com.pelranex.R.id.login_container, "field 'container'");
    target.content = Utils.findRequiredView(source, net.iga.app.R.id.content, "field 'content'");
  }

  @Override
  public void unbind() {
    StoreSelectorActivityDelegateTablet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.content = null;
  }
}
