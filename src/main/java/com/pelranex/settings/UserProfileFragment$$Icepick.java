/*
 * Saves the fragment's loaded profile, a serializable `ProfileViewData`, into a `Bundle` and reads
 * it back under the key "profileViewData" scoped by the helper's class-name prefix. Saving writes
 * the parent class's state first, and restoring reads this field before the parent's.
 */
package com.pelranex.settings;

import android.os.Bundle;

import com.pelranex.BaseFragment$$Icepick;
import com.pelranex.controller.viewdata.ProfileViewData;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class UserProfileFragment$$Icepick<T extends UserProfileFragment> extends BaseFragment$$Icepick<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.pelranex.settings.UserProfileFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means there is no saved state, so the target's fields, including those the
    // parent class would restore, are left as they are.
    if (state == null) {
      return;
    }
    target.profileViewData = (ProfileViewData) H.getSerializable(state, "profileViewData");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putSerializable(state, "profileViewData", target.profileViewData);
  }
}
