/*
 * Supplies the profile fragment's dependencies from an `ItchScope`. It sets the account and lookup
 * controllers, each fetched by type with no qualifier, then passes the instance to the
 * `BaseFragment` injector so inherited fields are filled as well.
 */
package com.pelranex.settings;

import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.pelranex.BaseFragment;
import com.pelranex.controller.AccountController;
import com.pelranex.controller.LookUpController;

public final class UserProfileFragment_ItchInjector extends ItchInjector<UserProfileFragment> {

  public UserProfileFragment_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(UserProfileFragment instance) {
    instance.accountController = scope.get(ItchType.of(AccountController.class),
        ItchQualifierValues.empty());
    instance.lookupController = scope.get(ItchType.of(LookUpController.class),
        ItchQualifierValues.empty());
    // Delegation happens last, so the base injector fills only the fields declared on
    // `BaseFragment`; the fields set above are not touched by it.
    scope.getInjector(BaseFragment.class).inject(instance);
  }
}
