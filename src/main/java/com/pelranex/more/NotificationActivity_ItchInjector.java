/*
 * Injects a NotificationActivity by looking up the BaseMultiScreenActivity injector in the scope
 * and delegating to it, without setting any fields of its own.
 */
package com.pelranex.more;

import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;
import com.pelranex.multiscreen.BaseMultiScreenActivity;

public final class NotificationActivity_ItchInjector extends ItchInjector<NotificationActivity> {
  public NotificationActivity_ItchInjector(ItchScope scope) {
    super(scope);
  }

  public void inject(NotificationActivity instance) {
    scope.getInjector(BaseMultiScreenActivity.class).inject(instance);
  }
}
