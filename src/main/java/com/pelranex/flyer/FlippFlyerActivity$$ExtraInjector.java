/*
 * Copies the required "flyerViewData" extra from the source into the activity's field. A missing
 * extra throws IllegalStateException; an extra of any other type makes the cast throw
 * ClassCastException.
 */
package com.pelranex.flyer;

import com.f2prateek.dart.Dart;
import com.pelranex.controller.viewdata.FlyerViewData;

public class FlippFlyerActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, FlippFlyerActivity target, Object source) {
    Object temp;
    temp = finder.getExtra(source, "flyerViewData");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'flyerViewData' for field 'flyerViewData' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.flyerViewData = (FlyerViewData) temp;
  }
}
