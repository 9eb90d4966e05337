/*
 * Copies the required fromModule extra from the source into StoreSelectorActivity.fromModule,
 * throwing at once when it is absent; a value of another type fails the cast with
 * ClassCastException.
 */
package com.pelranex.account;

import com.f2prateek.dart.Dart;
import com.pelranex.stores.BaseStoreLocatorActivity;

public class StoreSelectorActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, StoreSelectorActivity target, Object source) {
    Object temp;
    temp = finder.getExtra(source, "fromModule");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'fromModule' for field 'fromModule' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.fromModule = (BaseStoreLocatorActivity.Module) temp;
  }
}
