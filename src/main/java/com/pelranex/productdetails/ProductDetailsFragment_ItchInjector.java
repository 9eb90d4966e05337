package com.pelranex.productdetails;

import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;
import com.pelranex.BaseFragment;

public final class ProductDetailsFragment_ItchInjector extends ItchInjector<ProductDetailsFragment> {

  public ProductDetailsFragment_ItchInjector(ItchScope scope) {
    super(scope);
  }

  /**
   * This class declares no injected fields yet, so only BaseFragment's fields are set.
   */
  @Override
  public void inject(ProductDetailsFragment instance) {
    scope.getInjector(BaseFragment.class).inject(instance);
  }
}
