/*
 * Supplies a FilterDialogFragment's dependencies from the Itch scope, each looked up by type with
 * empty qualifiers. The parent injector is fetched from the scope by class rather than built here,
 * so the scope must supply one for DialogFragmentViewModel.
 */
package com.pelranex.search;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.pelranex.util.DialogFragmentViewModel;

public final class FilterDialogFragment_ItchInjector extends ItchInjector<FilterDialogFragment> {
  public FilterDialogFragment_ItchInjector(ItchScope scope) {
    super(scope);
  }

  /**
   * Sets the string source, then runs the DialogFragmentViewModel injector for the inherited fields.
   */
  public void inject(FilterDialogFragment target) {
    target.stringSource = scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty());
    scope.getInjector(DialogFragmentViewModel.class).inject(target);
  }
}
