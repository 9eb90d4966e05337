/*
 * Saves the fragment's selected navigation index into a Bundle and restores it, chaining to the
 * parent fragment's state helper.
 */
package com.pelranex.settings;

import android.os.Bundle;

import com.pelranex.BaseFragment$$Icepick;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class BaseSettingsNavigationFragment$$Icepick<T extends BaseSettingsNavigationFragment> extends BaseFragment$$Icepick<T> {
    private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
    /**
     * Keys get this class's name as a prefix, so they don't collide with the parent's keys in the
     * shared Bundle.
     */
    private static final Injector.Helper H = new Injector.Helper("com.pelranex.settings.BaseSettingsNavigationFragment$$Icepick.", BUNDLERS);

    @Override public void restore(T target, Bundle state) {
        // A null Bundle leaves the index untouched.
        if (state == null) return;
        target.currentlySelectedItemIndex = H.getBoxedInt(state, "currentlySelectedItemIndex");
        super.restore(target, state);
    }

    @Override public void save(T target, Bundle state) {
        super.save(target, state);
        H.putBoxedInt(state, "currentlySelectedItemIndex", target.currentlySelectedItemIndex);
    }
}
