/*
 * Copies the hideAddressType extra into EditAddressActivity. It throws IllegalStateException when
 * the source lacks that extra, so every launch must set it.
 */
package com.pelranex.settings;

import com.f2prateek.dart.Dart;

public class EditAddressActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, EditAddressActivity target, Object source) {
    Object temp;
    temp = finder.getExtra(source, "hideAddressType");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'hideAddressType' for field 'hideAddressType' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.hideAddressType = (boolean) temp;
  }
}
