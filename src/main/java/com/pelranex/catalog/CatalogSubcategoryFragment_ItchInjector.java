/*
 * Resolves the dependencies of CatalogSubcategoryFragment from the ItchScope given at construction
 * and writes them straight into the fragment's fields.
 */
package com.pelranex.catalog;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.pelranex.BaseViewModelFragment;

public final class CatalogSubcategoryFragment_ItchInjector extends ItchInjector<CatalogSubcategoryFragment> {
  public CatalogSubcategoryFragment_ItchInjector(ItchScope scope) {
    super(scope);
  }

  /**
   * Sets the string source, then runs the BaseViewModelFragment injector for the inherited fields.
   */
  public void inject(CatalogSubcategoryFragment target) {
    // This lookup uses the type alone with empty qualifiers, so the scope needs an unqualified
    // LocalizedStringSource binding.
    target.stringSource = scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty());
    scope.getInjector(BaseViewModelFragment.class).inject(target);
  }
}
