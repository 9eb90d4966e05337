/*
 * Copies the required shouldAskForStore extra from the source into AirMilesActivity, throwing
 * IllegalStateException when the key is absent.
 */
package com.pelranex.account;

import com.f2prateek.dart.Dart;

public class AirMilesActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, AirMilesActivity target, Object source) {
    Object temp;
    temp = finder.getExtra(source, "shouldAskForStore");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'shouldAskForStore' for field 'shouldAskForStore' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.shouldAskForStore = (boolean) temp;
  }
}
