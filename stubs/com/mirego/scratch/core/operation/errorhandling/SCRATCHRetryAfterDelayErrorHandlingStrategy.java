// Stand-in for the com.mirego.scratch operation library: written from the app's callers; not the original.
package com.mirego.scratch.core.operation.errorhandling;

import com.mirego.scratch.core.operation.SCRATCHDispatchQueue;
import com.mirego.scratch.core.operation.SCRATCHOperationError;
import com.mirego.scratch.core.timer.SCRATCHTimer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Retries a failed operation after a fixed delay, up to maxRetries times, telling the retry listeners each time. */
public class SCRATCHRetryAfterDelayErrorHandlingStrategy implements SCRATCHErrorHandlingStrategy {
    private static final long RETRY_DELAY_MILLISECONDS = 2000;

    private final int maxRetries;
    private final SCRATCHTimer.Factory timerFactory;
    private final List<RetryListener> retryListeners = new CopyOnWriteArrayList<>();

    /** Each delay is waited for by a new timer from the factory. */
    public SCRATCHRetryAfterDelayErrorHandlingStrategy(int maxRetries, SCRATCHTimer.Factory timerFactory) {
        this.maxRetries = maxRetries;
        this.timerFactory = timerFactory;
    }

    /** The listener is called on the dispatch queue, or directly when it is null. */
    public void registerRetryListener(final RetryListener listener, final SCRATCHDispatchQueue dispatchQueue) {
        if (dispatchQueue == null) {
            retryListeners.add(listener);
            return;
        }
        retryListeners.add(new RetryListener() {
            @Override
            public void onRetryFromErrors(final List<SCRATCHOperationError> errors) {
                dispatchQueue.add(new Runnable() {
                    @Override
                    public void run() {
                        listener.onRetryFromErrors(errors);
                    }
                });
            }
        });
    }

    @Override
    public void handleErrors(List<SCRATCHOperationError> errors, int retryCount, Runnable retry, Runnable giveUp) {
        if (retryCount >= maxRetries) {
            giveUp.run();
            return;
        }
        for (RetryListener listener : retryListeners) {
            listener.onRetryFromErrors(errors);
        }
        timerFactory.createNew().schedule(retry, RETRY_DELAY_MILLISECONDS);
    }
}
