/*
 * Copies the "selectedTab" and "pushNotificationPayload" extras into the activity's fields. Each
 * extra is optional: when it is absent, its field keeps its current value, and neither case
 * throws.
 */
package com.pelranex.main;

import com.f2prateek.dart.Dart;

/**
 * Serves MainSectionsActivity too: Dart looks the injector up along the superclasses.
 */
public class BaseMainSectionsActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, BaseMainSectionsActivity target, Object source) {
    Object temp;
    temp = finder.getExtra(source, "selectedTab");
    if (temp != null) {
      target.selectedTab = (Integer) temp;
    }
    temp = finder.getExtra(source, "pushNotificationPayload");
    if (temp != null) {
      target.pushNotificationPayload = (PushNotificationPayload) temp;
    }
  }
}
