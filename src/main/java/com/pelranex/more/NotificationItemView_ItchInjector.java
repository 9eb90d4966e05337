/*
 * Sets the two injectable fields of NotificationItemView by fetching a NotificationsController and
 * a StampsActionFactory from the scope, each looked up by type with an empty qualifier. No other
 * fields are touched.
 */
package com.pelranex.more;

import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.pelranex.controller.NotificationsController;
import com.pelranex.util.stamps.StampsActionFactory;

public final class NotificationItemView_ItchInjector extends ItchInjector<NotificationItemView> {
  public NotificationItemView_ItchInjector(ItchScope scope) {
    super(scope);
  }

  public void inject(NotificationItemView instance) {
    instance.notificationsController = scope.<NotificationsController>get(ItchType.of(NotificationsController.class), ItchQualifierValues.empty());
    instance.stampsActionFactory = scope.<StampsActionFactory>get(ItchType.of(StampsActionFactory.class), ItchQualifierValues.empty());
  }
}
