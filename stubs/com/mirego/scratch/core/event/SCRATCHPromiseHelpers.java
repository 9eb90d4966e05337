// Stand-in for the com.mirego.scratch observable library: written from the app's callers; not the original.
package com.mirego.scratch.core.event;

import com.mirego.scratch.core.operation.SCRATCHError;
import com.mirego.scratch.core.operation.SCRATCHOperation;
import com.mirego.scratch.core.operation.SCRATCHOperationError;
import com.mirego.scratch.core.operation.SCRATCHOperationResult;

import java.util.List;

public final class SCRATCHPromiseHelpers {
    private SCRATCHPromiseHelpers() {
    }

    /** Starts the operation; the promise resolves with its success value or fails with its first error. */
    public static <T> SCRATCHPromise<T> startOperationAndGetPromise(SCRATCHOperation<T> operation) {
        final SCRATCHPromise<T> promise = new SCRATCHPromise<>();
        operation.didFinishEvent().first().subscribe((token, result) -> settle(promise, result));
        operation.start();
        return promise;
    }

    /** Settles with the first result given by the observable; the subscription ends with the manager. */
    public static <T> SCRATCHPromise<T> promiseFromFirstOperationResult(SCRATCHObservable<? extends SCRATCHOperationResult<T>> results,
                                                                        SCRATCHSubscriptionManager subscriptionManager) {
        final SCRATCHPromise<T> promise = new SCRATCHPromise<>();
        results.first().subscribe(subscriptionManager, result -> settle(promise, result));
        return promise;
    }

    private static <T> void settle(SCRATCHPromise<T> promise, SCRATCHOperationResult<T> result) {
        if (result != null && result.isSuccess()) {
            promise.resolve(result.getSuccessValue());
            return;
        }
        List<SCRATCHOperationError> errors = result == null ? null : result.getErrors();
        if (errors == null || errors.isEmpty()) {
            promise.reject(new SCRATCHError(0, result != null && result.isCancelled() ? "Operation cancelled" : "Operation failed"));
            return;
        }
        SCRATCHOperationError error = errors.get(0);
        promise.reject(error instanceof SCRATCHError ? (SCRATCHError) error : new SCRATCHError(error.getCode(), error.getMessage()));
    }
}
