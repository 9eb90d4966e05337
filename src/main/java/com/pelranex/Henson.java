package com.pelranex;

import android.content.Context;

/**
 * Entry point of the intent builders: Henson.with(context).gotoXxxActivity() starts the builder
 * of that screen's extras.
 */
public class Henson {
  private Henson() {
  }

  public static WithContextSetState with(Context context) {
    return new WithContextSetState(context);
  }

  public static class WithContextSetState {
    private final Context context;

    private WithContextSetState(Context context) {
      this.context = context;
    }

  }
}
