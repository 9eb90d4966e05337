package com.pelranex.controller.viewdata.impl;

import com.pelranex.AndroidScope;

/**
 * Base of the view data that hold services (formatters, string source, environment) besides their
 * values. Those fields are filled from the app scope when the object is built, by the injector
 * registered for the subclass.
 *
 * This class is not Serializable: when a Serializable subclass is read back, this constructor runs
 * again, so its transient service fields are filled again.
 */
public abstract class InjectableViewData {

    protected InjectableViewData() {
        AndroidScope.get().inject(this);
    }
}
