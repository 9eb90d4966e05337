/*
 * Sets ProfileActivity's localized string source from the scope. It then runs BaseActivity's
 * injector on the same target, so the fields ProfileActivity inherits are filled too.
 */
package com.pelranex.account;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.pelranex.BaseActivity;

public final class ProfileActivity_ItchInjector extends ItchInjector<ProfileActivity> {
  public ProfileActivity_ItchInjector(ItchScope scope) {
    super(scope);
  }

  public void inject(ProfileActivity target) {
    target.stringSource = scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty());
    scope.getInjector(BaseActivity.class).inject(target);
  }
}
