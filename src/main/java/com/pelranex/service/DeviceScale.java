/*
 * Screen density scales 1x, 2x and 3x, with a lookup from an integer scale that returns null for
 * any other value.
 */
package com.pelranex.service;

import javax.annotation.Nullable;

public enum DeviceScale {
  ONE_X(1),
  TWO_X(2),
  THREE_X(3);

  private final int screenScale;

  DeviceScale(int screenScale) {
    this.screenScale = screenScale;
  }

  /**
   * Widens the stored int to float, and fromScale compares that float with an int scale.
   */
  public float getScreenScale() {
    return screenScale;
  }

  @Nullable
  public static DeviceScale fromScale(int scale) {
    for (DeviceScale deviceScale : DeviceScale.values()) {
      if (deviceScale.getScreenScale() == scale) {
        return deviceScale;
      }
    }
    return null;
  }
}
