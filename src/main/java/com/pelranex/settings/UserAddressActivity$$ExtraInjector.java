/*
 * Reads the required "isDelivery" extra into the activity, and throws IllegalStateException when
 * the key is missing.
 */
package com.pelranex.settings;

import com.f2prateek.dart.Dart;

public class UserAddressActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, UserAddressActivity target, Object source) {
    Object temp;
    temp = finder.getExtra(source, "isDelivery");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'isDelivery' for field 'isDelivery' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    // The value is cast and unboxed to boolean here, so a stored value of another type fails the
    // cast.
    target.isDelivery = (boolean) temp;
  }
}
