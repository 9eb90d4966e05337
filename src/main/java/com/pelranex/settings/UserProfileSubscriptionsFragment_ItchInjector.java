/*
 * Injects the subscriptions fragment's account controller from an `ItchScope`, fetched by type
 * with no qualifier. It then hands the instance to the `BaseFragment` injector so the inherited
 * fields are filled too.
 */
package com.pelranex.settings;

import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.pelranex.BaseFragment;
import com.pelranex.controller.AccountController;

public final class UserProfileSubscriptionsFragment_ItchInjector extends ItchInjector<UserProfileSubscriptionsFragment> {

  public UserProfileSubscriptionsFragment_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(UserProfileSubscriptionsFragment instance) {
    instance.accountController = scope.get(ItchType.of(AccountController.class),
        ItchQualifierValues.empty());
    // Runs after the controller is assigned; the base injector handles only the fields declared on
    // `BaseFragment`.
    scope.getInjector(BaseFragment.class).inject(instance);
  }
}
