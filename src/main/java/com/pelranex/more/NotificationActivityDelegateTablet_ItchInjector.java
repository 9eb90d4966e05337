/*
 * The tablet delegate has no injected fields of its own, so it hands injection to the base
 * delegate's injector.
 */
package com.pelranex.more;

import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;

public final class NotificationActivityDelegateTablet_ItchInjector extends ItchInjector<NotificationActivityDelegateTablet> {
  public NotificationActivityDelegateTablet_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(NotificationActivityDelegateTablet member) {
    scope.getInjector(NotificationActivityDelegate.class).inject(member);
  }
}
