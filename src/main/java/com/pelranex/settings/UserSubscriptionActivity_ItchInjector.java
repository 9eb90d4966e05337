/*
 * Supplies dependencies for the subscription activity. It sets no fields of its own and only
 * forwards the instance to the injector registered for `BaseSettingsSectionActivity`.
 */
package com.pelranex.settings;

import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;

public final class UserSubscriptionActivity_ItchInjector extends ItchInjector<UserSubscriptionActivity> {

  public UserSubscriptionActivity_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(UserSubscriptionActivity instance) {
    scope.getInjector(BaseSettingsSectionActivity.class).inject(instance);
  }
}
