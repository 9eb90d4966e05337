/*
 * Sets TutorialActivity's login flow controller to the scope's unqualified LoginFlowController,
 * then runs the scope's BaseActivity injector on the same target. The controller is assigned
 * first, so it is already set when the base injection runs.
 */
package com.pelranex.tutorial;

import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.pelranex.BaseActivity;
import com.pelranex.account.LoginFlowController;

public final class TutorialActivity_ItchInjector extends ItchInjector<TutorialActivity> {
  public TutorialActivity_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(TutorialActivity target) {
    target.loginFlowController = scope.get(ItchType.of(LoginFlowController.class), ItchQualifierValues.empty());
    scope.getInjector(BaseActivity.class).inject(target);
  }
}
