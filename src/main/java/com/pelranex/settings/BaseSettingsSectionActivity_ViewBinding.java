/*
 * Fills the activity's required toolbar field from its view tree and clears it on unbind. A second
 * unbind throws.
 */
package com.pelranex.settings;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.pelranex.BaseActivity_ViewBinding;

import net.iga.app.R;

public class BaseSettingsSectionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BaseSettingsSectionActivity target;

  public BaseSettingsSectionActivity_ViewBinding(BaseSettingsSectionActivity target) {
    // When no root is given, the lookup searches the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BaseSettingsSectionActivity_ViewBinding(BaseSettingsSectionActivity target, View source) {
    super(target, source);

    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    BaseSettingsSectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    // The parent bindings are released only after the toolbar reference is cleared.
    super.unbind();
  }
}
