/*
 * Copies intent extras onto WebBrowserActivity. A missing checkoutUrl throws
 * IllegalStateException, while a missing title leaves the field at 0, which the activity reads as
 * no title.
 */
package com.pelranex.shoppinglist;

import com.f2prateek.dart.Dart;

public class WebBrowserActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, WebBrowserActivity target, Object source) {
    Object temp;
    temp = finder.getExtra(source, "checkoutUrl");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'checkoutUrl' for field 'checkoutUrl' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.checkoutUrl = (String) temp;
    temp = finder.getExtra(source, "title");
    if (temp != null) {
      target.title = (int) temp;
    }
  }
}
