/*
 * Copies intent extras onto StoreLocatorActivity. Without fromModule it throws
 * IllegalStateException. A missing storeSelectionMode leaves the field false, so the screen only
 * lists stores and ignores taps.
 */
package com.pelranex.stores;

import com.f2prateek.dart.Dart;

public class StoreLocatorActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, StoreLocatorActivity target, Object source) {
    Object temp;
    temp = finder.getExtra(source, "fromModule");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'fromModule' for field 'fromModule' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.fromModule = (BaseStoreLocatorActivity.Module) temp;
    temp = finder.getExtra(source, "storeSelectionMode");
    if (temp != null) {
      target.storeSelectionMode = (boolean) temp;
    }
  }
}
