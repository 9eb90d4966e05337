/*
 * Supplies a SearchProductFragment's ProductController and LocalizedStringSource from the Itch
 * scope, each looked up by type with empty qualifiers. It then runs the scope's BaseFragment
 * injector for the inherited fields.
 */
package com.pelranex.searchproducts;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.pelranex.BaseFragment;
import com.pelranex.controller.ProductController;

public final class SearchProductFragment_ItchInjector extends ItchInjector<SearchProductFragment> {
  public SearchProductFragment_ItchInjector(ItchScope scope) {
    super(scope);
  }

  /**
   * Sets the product controller and the string source, then runs the BaseFragment injector for the inherited fields.
   */
  public void inject(SearchProductFragment target) {
    target.productController = scope.get(ItchType.of(ProductController.class), ItchQualifierValues.empty());
    target.localizedStringSource = scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty());
    // Own fields are set before the base injector, the same order as ScanActivity_ItchInjector and
    // the search fragment injectors.
    scope.getInjector(BaseFragment.class).inject(target);
  }
}
