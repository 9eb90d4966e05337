package com.pelranex.account;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;

/**
 * Fills the string source, looked up by type with no qualifier. The tablet delegate has no
 * injector of its own and uses this one.
 */
public final class StoreSelectorActivityDelegate_ItchInjector extends ItchInjector<StoreSelectorActivityDelegate> {
  public StoreSelectorActivityDelegate_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(StoreSelectorActivityDelegate target) {
    target.localizedStringSource = scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty());
  }
}
