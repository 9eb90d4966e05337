// Stand-in for the com.mirego.scratch operation library: written from the app's callers; not the original.
package com.mirego.scratch.core.operation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A result: a success value, a list of errors, or neither (an empty, unsuccessful response), or a
 * cancellation.
 */
public class SCRATCHOperationResultResponse<T> implements SCRATCHOperationResult<T> {
    private boolean success;
    private T successValue;
    private List<SCRATCHOperationError> errors = Collections.emptyList();
    private boolean cancelled;

    public SCRATCHOperationResultResponse() {
    }

    public SCRATCHOperationResultResponse(T successValue) {
        this.success = true;
        this.successValue = successValue;
    }

    public SCRATCHOperationResultResponse(List<SCRATCHOperationError> errors) {
        this.errors = Collections.unmodifiableList(new ArrayList<>(errors));
    }

    public static <T> SCRATCHOperationResultResponse<T> createErred(int code, String message) {
        SCRATCHOperationResultResponse<T> response = new SCRATCHOperationResultResponse<>();
        response.initializeWithSingleError(new SCRATCHError(code, message));
        return response;
    }

    public static <T> SCRATCHOperationResultResponse<T> createSuccessful(T successValue) {
        return new SCRATCHOperationResultResponse<>(successValue);
    }

    static <T> SCRATCHOperationResultResponse<T> createCancelled() {
        SCRATCHOperationResultResponse<T> response = new SCRATCHOperationResultResponse<>();
        response.cancelled = true;
        return response;
    }

    public void initializeWithSingleError(SCRATCHError error) {
        success = false;
        successValue = null;
        errors = Collections.<SCRATCHOperationError>singletonList(error);
    }

    @Override
    public boolean isSuccess() {
        return success;
    }

    @Override
    public T getSuccessValue() {
        return successValue;
    }

    @Override
    public boolean hasErrors() {
        return !errors.isEmpty();
    }

    @Override
    public List<SCRATCHOperationError> getErrors() {
        return errors;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }
}
