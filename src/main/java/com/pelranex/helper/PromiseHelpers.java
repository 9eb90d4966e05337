/*
 * Turns an observable stream of CallbackResultViewData into a one-shot SCRATCHPromise. Results
 * that are still loading are filtered out, each settled one is mapped into a
 * SCRATCHOperationResult, and SCRATCHPromiseHelpers settles the promise from the first of those.
 * Each call creates its own new SCRATCHSubscriptionManager.
 */
package com.pelranex.helper;

import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHPromise;
import com.mirego.scratch.core.event.SCRATCHPromiseHelpers;
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager;
import com.mirego.scratch.core.operation.SCRATCHNoContent;
import com.mirego.scratch.core.operation.SCRATCHOperationResult;
import com.mirego.scratch.core.operation.SCRATCHOperationResultResponse;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.controller.viewdata.CallbackResultViewData;

@FieldsAndParametersAreNonnullByDefault
public final class PromiseHelpers {

    /**
     * Static helpers only; the class is never instantiated.
     */
    private PromiseHelpers() {
    }

    /**
     * Settles with the first result that is no longer loading: no content on success, else its
     * error's code and message.
     */
    public static SCRATCHPromise<SCRATCHNoContent> noContentPromiseFromFirstCallBackResultViewData(SCRATCHObservable<? extends CallbackResultViewData<?>> results) {
        // A result that is neither loading nor successful must carry an error, because its code
        // and localized message are read without a check. For example, a stream that emits
        // loading, then success, then failure resolves with no content, and the later failure is
        // ignored.
        SCRATCHObservable<SCRATCHOperationResult<SCRATCHNoContent>> operationResults = results
                .filter(result -> !result.isLoading())
                .map(result -> result.isSuccess()
                        ? SCRATCHOperationResultResponse.createSuccessful(SCRATCHNoContent.sharedInstance())
                        : SCRATCHOperationResultResponse.<SCRATCHNoContent>createErred(result.getError().getCode(), result.getError().getLocalizedMessage()));
        return SCRATCHPromiseHelpers.promiseFromFirstOperationResult(operationResults, new SCRATCHSubscriptionManager());
    }

    /**
     * Settles with the first result that is no longer loading: its value on success, else its
     * error's code and message.
     */
    public static <T> SCRATCHPromise<T> promiseFromFirstCallBackResultViewData(SCRATCHObservable<? extends CallbackResultViewData<T>> results) {
        // Same filtering and mapping as the no-content version, but success carries getResult()
        // unchanged. For example, loading, then a failure with some code, settles the promise as
        // erred with that code and message.
        SCRATCHObservable<SCRATCHOperationResult<T>> operationResults = results
                .filter(result -> !result.isLoading())
                .map(result -> result.isSuccess()
                        ? SCRATCHOperationResultResponse.createSuccessful(result.getResult())
                        : SCRATCHOperationResultResponse.<T>createErred(result.getError().getCode(), result.getError().getLocalizedMessage()));
        return SCRATCHPromiseHelpers.promiseFromFirstOperationResult(operationResults, new SCRATCHSubscriptionManager());
    }
}
