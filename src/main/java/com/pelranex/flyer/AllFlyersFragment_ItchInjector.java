/*
 * Sets the fragment's LocalizedStringSource from the scope, looked up by type with empty
 * qualifiers. It then passes the same target to BaseViewModelFragment's injector, so the base
 * class's fields are injected after this class's own field.
 */
package com.pelranex.flyer;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.pelranex.BaseViewModelFragment;

public final class AllFlyersFragment_ItchInjector extends ItchInjector<AllFlyersFragment> {
  public AllFlyersFragment_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(AllFlyersFragment target) {
    target.localizedStringSource = scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty());
    scope.getInjector(BaseViewModelFragment.class).inject(target);
  }
}
