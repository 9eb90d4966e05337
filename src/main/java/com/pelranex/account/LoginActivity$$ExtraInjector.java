/*
 * Copies the login screen's two optional extras into its fields; a missing key is skipped and
 * leaves that field unchanged rather than throwing.
 */
package com.pelranex.account;

import com.f2prateek.dart.Dart;

public class LoginActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, LoginActivity target, Object source) {
    Object temp;
    temp = finder.getExtra(source, "closeOnSuccessExtra");
    if (temp != null) {
      target.closeOnSuccessExtra = (Boolean) temp;
    }
    temp = finder.getExtra(source, "selectedTabExtra");
    if (temp != null) {
      target.selectedTabExtra = (Integer) temp;
    }
  }
}
