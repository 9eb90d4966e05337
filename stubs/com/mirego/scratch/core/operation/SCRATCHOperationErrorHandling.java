// Stand-in for the com.mirego.scratch operation library: written from the app's callers; not the original.
package com.mirego.scratch.core.operation;

import com.mirego.scratch.core.event.SCRATCHBehaviorSubject;
import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHObservables;
import com.mirego.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs operations made by the factory, a new one per attempt, until one succeeds or the error
 * handling strategy gives up; then emits that last attempt's result.
 */
public class SCRATCHOperationErrorHandling<T> implements SCRATCHOperation<T> {
    private final OperationFactory<T> operationFactory;
    private final SCRATCHBehaviorSubject<SCRATCHOperationResult<T>> didFinishEvent = SCRATCHObservables.behaviorSubject();
    private final AtomicBoolean finished = new AtomicBoolean();
    private volatile SCRATCHErrorHandlingStrategy errorHandlingStrategy;
    private volatile SCRATCHOperation<T> currentOperation;
    private volatile int retryCount;

    public SCRATCHOperationErrorHandling(OperationFactory<T> operationFactory, SCRATCHErrorHandlingStrategy errorHandlingStrategy) {
        this.operationFactory = operationFactory;
        this.errorHandlingStrategy = errorHandlingStrategy;
    }

    @Override
    public void start() {
        if (finished.get()) {
            return;
        }
        SCRATCHOperation<T> operation = operationFactory.createNewOperation();
        currentOperation = operation;
        operation.didFinishEvent().subscribe(new SCRATCHObservable.Callback<SCRATCHOperationResult<T>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<T> result) {
                token.cancel();
                onAttemptFinished(result);
            }
        });
        operation.start();
    }

    private void onAttemptFinished(final SCRATCHOperationResult<T> result) {
        SCRATCHErrorHandlingStrategy strategy = errorHandlingStrategy;
        if (result.isSuccess() || result.isCancelled() || strategy == null) {
            finish(result);
            return;
        }
        strategy.handleErrors(result.getErrors(), retryCount++, new Runnable() {
            @Override
            public void run() {
                start();
            }
        }, new Runnable() {
            @Override
            public void run() {
                finish(result);
            }
        });
    }

    @Override
    public SCRATCHObservable<SCRATCHOperationResult<T>> didFinishEvent() {
        return didFinishEvent;
    }

    @Override
    public void cancel() {
        finish(SCRATCHOperationResultResponse.<T>createCancelled());
        SCRATCHOperation<T> operation = currentOperation;
        if (operation != null) {
            operation.cancel();
        }
    }

    @Override
    public void setErrorHandlingStrategy(SCRATCHErrorHandlingStrategy errorHandlingStrategy) {
        this.errorHandlingStrategy = errorHandlingStrategy;
    }

    private void finish(SCRATCHOperationResult<T> result) {
        if (finished.compareAndSet(false, true)) {
            didFinishEvent.notifyEvent(result);
        }
    }

    public interface OperationFactory<T> {
        SCRATCHOperation<T> createNewOperation();
    }
}
