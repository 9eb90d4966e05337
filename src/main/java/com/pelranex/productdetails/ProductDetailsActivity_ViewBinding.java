/*
 * Binds ProductDetailsActivity's toolbar field to the view with the toolbar id and clears it on
 * unbind, leaving the remaining bindings to BaseActivity_ViewBinding.
 */
package com.pelranex.productdetails;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.pelranex.BaseActivity_ViewBinding;

import net.iga.app.R;

public final class ProductDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ProductDetailsActivity target;

  public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target) {
    // Searches the window's decor view, so the content view must already be set, or the required
    // toolbar lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ProductDetailsActivity target = this.target;
    // Because target is nulled on the first unbind, a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    super.unbind();
  }
}
