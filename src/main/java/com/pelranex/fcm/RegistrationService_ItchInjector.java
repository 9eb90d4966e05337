/*
 * Fills the service's notificationsController field from the scope. The lookup is by type alone,
 * with empty qualifiers, so the field must be accessible within its package.
 */
package com.pelranex.fcm;

import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.pelranex.controller.NotificationsController;

public final class RegistrationService_ItchInjector extends ItchInjector<RegistrationService> {
  public RegistrationService_ItchInjector(final ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(final RegistrationService target) {
    target.notificationsController = scope.get(ItchType.of(NotificationsController.class), ItchQualifierValues.empty());
  }
}
