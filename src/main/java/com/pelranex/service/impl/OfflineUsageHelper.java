package com.pelranex.service.impl;

import com.mirego.scratch.core.applicationstate.SCRATCHApplicationState;
import com.mirego.scratch.core.operation.SCRATCHOperationQueue;
import com.mirego.scratch.core.timer.SCRATCHTimer;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.controller.ConnectivityController;
import com.pelranex.controller.viewdata.CallbackResultViewData;
import com.pelranex.controller.viewdata.ReachabilityStateViewData;

/**
 * Reports offline usage: the app staying in the foreground without network for a while. Each
 * offline stretch in the foreground is reported once, after OFFLINE_USAGE_DELAY_MS; coming back
 * online or going to the background before that reports nothing.
 */
@FieldsAndParametersAreNonnullByDefault
public class OfflineUsageHelper {

    private static final long OFFLINE_USAGE_DELAY_MS = 30_000;

    private final SCRATCHTimer.Factory timerFactory;
    private final SCRATCHOperationQueue operationQueue;

    private boolean isInForeground = true;
    private boolean isReachable = true;
    /**
     * Set once the current offline stretch is scheduled (or reported), so it is reported once.
     */
    private boolean isStretchScheduled;

    public OfflineUsageHelper(final SCRATCHTimer.Factory timerFactory, final SCRATCHOperationQueue operationQueue) {
        this.timerFactory = timerFactory;
        this.operationQueue = operationQueue;
    }

    /**
     * The callback runs on the operation queue.
     */
    public void registerOfflineUsage(final ConnectivityController connectivityController,
                                     final SCRATCHApplicationState applicationState,
                                     final Runnable onOfflineUsage) {
        final SCRATCHTimer timer = timerFactory.createNew();
        final Runnable report = () -> operationQueue.add(onOfflineUsage);

        applicationState.getStateChangedObservable().subscribe((token, state) -> {
            synchronized (this) {
                isInForeground = state == SCRATCHApplicationState.State.FOREGROUND;
                update(timer, report);
            }
        });
        connectivityController.getReachabilityStateObservable().subscribe((token, result) -> {
            synchronized (this) {
                // Only a known state counts; loading and errors leave the last one in place.
                final ReachabilityStateViewData reachability = result.isSuccess() ? result.getResult() : null;
                if (reachability != null) {
                    isReachable = reachability.isReachable();
                    update(timer, report);
                }
            }
        });
    }

    private void update(final SCRATCHTimer timer, final Runnable report) {
        if (isInForeground && !isReachable) {
            if (!isStretchScheduled) {
                isStretchScheduled = true;
                timer.schedule(report, OFFLINE_USAGE_DELAY_MS);
            }
        }
        else {
            isStretchScheduled = false;
            timer.cancel();
        }
    }
}
