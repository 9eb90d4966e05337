/*
 * Extends the base activity binding with ProfileActivity's required toolbar. The constructor runs
 * the base bindings first, then looks up the toolbar. unbind clears the toolbar and then calls the
 * base unbind, which clears the shared fields. Each class keeps its own target, so a second unbind
 * throws at this class's check before reaching the base.
 */
package com.pelranex.account;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.pelranex.BaseActivity_ViewBinding;

import net.iga.app.R;

public final class ProfileActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ProfileActivity target;

  public ProfileActivity_ViewBinding(ProfileActivity target) {
    // The decor view lets the lookups reach any view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public ProfileActivity_ViewBinding(ProfileActivity target, View source) {
    super(target, source);
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    // Runs last, so the base class clears its two fields after the toolbar is cleared.
    super.unbind();
  }
}
