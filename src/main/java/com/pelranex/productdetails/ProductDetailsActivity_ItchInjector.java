/*
 * Injects the product details screen by running BaseActivity's injector on it; no other field is
 * set here.
 */
package com.pelranex.productdetails;

import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;
import com.pelranex.BaseActivity;

public final class ProductDetailsActivity_ItchInjector extends ItchInjector<ProductDetailsActivity> {
  public ProductDetailsActivity_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(ProductDetailsActivity target) {
    scope.getInjector(BaseActivity.class).inject(target);
  }
}
