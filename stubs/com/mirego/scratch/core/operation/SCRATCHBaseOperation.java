// Stand-in for the com.mirego.scratch operation library: written from the app's callers; not the original.
package com.mirego.scratch.core.operation;

import com.mirego.scratch.core.event.SCRATCHBehaviorSubject;
import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHObservables;
import com.mirego.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * An operation whose work, internalRun(), runs on the operation queue and whose single result is
 * emitted on the dispatch queue. A subclass reports with notifySuccess or notifyErrors; errors go
 * through the error handling strategy, which may run the work again.
 */
public abstract class SCRATCHBaseOperation<T> implements SCRATCHOperation<T> {
    private final SCRATCHOperationQueue operationQueue;
    private final SCRATCHDispatchQueue dispatchQueue;
    private final SCRATCHBehaviorSubject<SCRATCHOperationResult<T>> didFinishEvent = SCRATCHObservables.behaviorSubject();
    private final AtomicBoolean finished = new AtomicBoolean();
    private volatile SCRATCHErrorHandlingStrategy errorHandlingStrategy;
    private volatile int retryCount;

    protected SCRATCHBaseOperation(SCRATCHOperationQueue operationQueue, SCRATCHDispatchQueue dispatchQueue) {
        this.operationQueue = operationQueue;
        this.dispatchQueue = dispatchQueue;
    }

    @Override
    public void start() {
        operationQueue.add(new Runnable() {
            @Override
            public void run() {
                if (!finished.get()) {
                    internalRun();
                }
            }
        });
    }

    protected abstract void internalRun();

    protected void notifySuccess(T successValue) {
        finish(new SCRATCHOperationResultResponse<>(successValue));
    }

    protected void notifyErrors(final List<SCRATCHOperationError> errors) {
        SCRATCHErrorHandlingStrategy strategy = errorHandlingStrategy;
        if (strategy == null) {
            finish(new SCRATCHOperationResultResponse<T>(errors));
            return;
        }
        strategy.handleErrors(errors, retryCount++, new Runnable() {
            @Override
            public void run() {
                start();
            }
        }, new Runnable() {
            @Override
            public void run() {
                finish(new SCRATCHOperationResultResponse<T>(errors));
            }
        });
    }

    @Override
    public SCRATCHObservable<SCRATCHOperationResult<T>> didFinishEvent() {
        return didFinishEvent;
    }

    /** Emits a cancelled result unless a result was already emitted. */
    @Override
    public void cancel() {
        finish(SCRATCHOperationResultResponse.<T>createCancelled());
    }

    @Override
    public void setErrorHandlingStrategy(SCRATCHErrorHandlingStrategy errorHandlingStrategy) {
        this.errorHandlingStrategy = errorHandlingStrategy;
    }

    private void finish(final SCRATCHOperationResult<T> result) {
        if (finished.compareAndSet(false, true)) {
            dispatchQueue.add(new Runnable() {
                @Override
                public void run() {
                    didFinishEvent.notifyEvent(result);
                }
            });
        }
    }
}
