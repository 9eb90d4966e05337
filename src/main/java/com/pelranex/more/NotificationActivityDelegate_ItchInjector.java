/*
 * Fills the notifications delegate's notifications controller and account controller from an
 * ItchScope. Each is looked up by type with empty qualifier values, so unqualified bindings for
 * both must exist.
 */
package com.pelranex.more;

import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.pelranex.controller.AccountController;
import com.pelranex.controller.NotificationsController;

public final class NotificationActivityDelegate_ItchInjector extends ItchInjector<NotificationActivityDelegate> {
  public NotificationActivityDelegate_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(NotificationActivityDelegate member) {
    member.notificationsController = scope.get(ItchType.of(NotificationsController.class), ItchQualifierValues.empty());
    member.accountController = scope.get(ItchType.of(AccountController.class), ItchQualifierValues.empty());
  }
}
