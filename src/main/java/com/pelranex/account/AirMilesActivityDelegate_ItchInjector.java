/*
 * Fills AirMilesActivityDelegate's three controller fields from the scope, each looked up by its
 * class with empty qualifier values. It does not pass the target on to any other injector, so
 * these three are the only fields it sets.
 */
package com.pelranex.account;

import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.pelranex.controller.AccountController;
import com.pelranex.controller.AnalyticsController;

public final class AirMilesActivityDelegate_ItchInjector extends ItchInjector<AirMilesActivityDelegate> {
  public AirMilesActivityDelegate_ItchInjector(ItchScope scope) {
    super(scope);
  }

  public void inject(AirMilesActivityDelegate target) {
    target.accountController = scope.get(ItchType.of(AccountController.class), ItchQualifierValues.empty());
    target.analyticsController = scope.get(ItchType.of(AnalyticsController.class), ItchQualifierValues.empty());
    target.loginFlowController = scope.get(ItchType.of(LoginFlowController.class), ItchQualifierValues.empty());
  }
}
