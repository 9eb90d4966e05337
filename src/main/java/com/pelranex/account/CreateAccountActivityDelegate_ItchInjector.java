package com.pelranex.account;

import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.pelranex.controller.AccountController;
import com.pelranex.controller.AnalyticsController;

/**
 * Fills the delegate's account controller and analytics controller, each looked up by type with no
 * qualifier. The tablet delegate has no injector of its own and uses this one.
 */
public final class CreateAccountActivityDelegate_ItchInjector extends ItchInjector<CreateAccountActivityDelegate> {
  public CreateAccountActivityDelegate_ItchInjector(ItchScope scope) {
    super(scope);
  }

  public void inject(CreateAccountActivityDelegate target) {
    target.accountController = scope.get(ItchType.of(AccountController.class), ItchQualifierValues.empty());
    target.analyticsController = scope.get(ItchType.of(AnalyticsController.class), ItchQualifierValues.empty());
  }
}
