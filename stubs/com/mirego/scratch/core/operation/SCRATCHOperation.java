// Stand-in for the com.mirego.scratch operation library: written from the app's callers; not the original.
package com.mirego.scratch.core.operation;

import com.mirego.scratch.core.event.SCRATCHCancelable;
import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy;

/** A one-shot asynchronous task; its result, or its cancellation, is emitted once by didFinishEvent(). */
public interface SCRATCHOperation<T> extends SCRATCHCancelable {
    void start();

    SCRATCHObservable<SCRATCHOperationResult<T>> didFinishEvent();

    @Override
    void cancel();

    /** Decides whether a failed attempt is retried. */
    void setErrorHandlingStrategy(SCRATCHErrorHandlingStrategy errorHandlingStrategy);
}
