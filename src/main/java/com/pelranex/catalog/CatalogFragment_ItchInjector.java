/*
 * This Itch injector for CatalogFragment sets no fields of its own and passes the whole target to
 * the scope's BaseViewModelFragment injector.
 */
package com.pelranex.catalog;

import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;
import com.pelranex.BaseViewModelFragment;

public final class CatalogFragment_ItchInjector extends ItchInjector<CatalogFragment> {
  public CatalogFragment_ItchInjector(ItchScope scope) {
    super(scope);
  }

  public void inject(CatalogFragment target) {
    scope.getInjector(BaseViewModelFragment.class).inject(target);
  }
}
