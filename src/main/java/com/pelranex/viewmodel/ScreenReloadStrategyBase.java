package com.pelranex.viewmodel;

import com.mirego.scratch.core.event.SCRATCHObservable;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.common.ReloadReason;

/**
 * A reload strategy over the banner's reload observable, which decides when the data is out of date.
 */
@FieldsAndParametersAreNonnullByDefault
public abstract class ScreenReloadStrategyBase implements ScreenReloadStrategy {

    protected abstract AbstractShouldReloadScreenObservable getConcreteReloadObservable();

    @Override
    public SCRATCHObservable<ReloadReason> shouldReload() {
        return getConcreteReloadObservable();
    }

    @Override
    public void setReceivedDataState() {
        getConcreteReloadObservable().setReceivedDataState();
    }

    @Override
    public void refreshIfNeeded() {
        getConcreteReloadObservable().refreshIfNeeded();
    }
}
