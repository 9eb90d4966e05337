package com.pelranex;

import android.os.Bundle;

import icepick.Injector;

/**
 * BaseFragment keeps no @State fields, so there is nothing of its own to save or restore.
 */
public class BaseFragment$$Icepick<T extends BaseFragment> extends Injector.Object<T> {

    @Override public void restore(T target, Bundle state) {
        super.restore(target, state);
    }

    @Override public void save(T target, Bundle state) {
        super.save(target, state);
    }
}
