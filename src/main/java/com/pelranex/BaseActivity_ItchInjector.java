/*
 * Fills BaseActivity's connectivityController from the scope's unqualified ConnectivityController
 * binding, which CoreScope registers as shared, so every injected activity gets the same
 * controller.
 */
package com.pelranex;

import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.pelranex.controller.ConnectivityController;

public final class BaseActivity_ItchInjector extends ItchInjector<BaseActivity> {
  public BaseActivity_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(BaseActivity target) {
    // Empty qualifier values select the unqualified binding.
    target.connectivityController = scope.get(ItchType.of(ConnectivityController.class), ItchQualifierValues.empty());
  }
}
