// Stand-in for the com.mirego.scratch operation library: written from the app's callers; not the original.
package com.mirego.scratch.core.operation.errorhandling;

import com.mirego.scratch.core.operation.SCRATCHOperationError;

import java.util.List;

/** Decides what an operation does after a failed attempt. */
public interface SCRATCHErrorHandlingStrategy {
    /**
     * Called with the errors of a failed attempt and the number of retries already made; runs
     * exactly one of retry (now or later) and giveUp.
     */
    void handleErrors(List<SCRATCHOperationError> errors, int retryCount, Runnable retry, Runnable giveUp);

    interface RetryListener {
        void onRetryFromErrors(List<SCRATCHOperationError> errors);
    }
}
