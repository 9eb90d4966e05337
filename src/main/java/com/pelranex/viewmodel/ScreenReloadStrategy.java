package com.pelranex.viewmodel;

import com.mirego.scratch.core.event.SCRATCHObservable;
import com.pelranex.common.ReloadReason;

/**
 * Tells a screen when its data must be loaded again, and why (NONE when it need not).
 */
public interface ScreenReloadStrategy {

    SCRATCHObservable<ReloadReason> shouldReload();

    /**
     * The screen got its data; later reasons to reload are measured from now.
     */
    void setReceivedDataState();

    void refreshIfNeeded();
}
