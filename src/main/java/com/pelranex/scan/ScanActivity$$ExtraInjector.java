/*
 * Copies the required "screenSource" extra from the source into the activity's screenSource field,
 * and throws IllegalStateException when that extra is missing.
 */
package com.pelranex.scan;

import com.f2prateek.dart.Dart;

public class ScanActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, ScanActivity target, Object source) {
    Object temp;
    temp = finder.getExtra(source, "screenSource");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'screenSource' for field 'screenSource' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.screenSource = (String) temp;
  }
}
