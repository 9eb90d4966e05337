// Stand-in for the com.mirego.scratch observable library: written from the app's callers; not the original.
package com.mirego.scratch.core.event;

import com.mirego.scratch.core.operation.SCRATCHOperationError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A pending, successful or failed state, with the data at hand. */
public class SCRATCHStateData<T> {
    private final T data;
    private final boolean pending;
    private final List<SCRATCHOperationError> errors;

    private SCRATCHStateData(T data, boolean pending, List<? extends SCRATCHOperationError> errors) {
        this.data = data;
        this.pending = pending;
        this.errors = Collections.unmodifiableList(new ArrayList<SCRATCHOperationError>(errors));
    }

    public static <T, E extends SCRATCHOperationError> SCRATCHStateData<T> createSuccess(T data) {
        return new SCRATCHStateData<>(data, false, Collections.<SCRATCHOperationError>emptyList());
    }

    public static <T, E extends SCRATCHOperationError> SCRATCHStateData<T> createWithError(E error, T data) {
        return new SCRATCHStateData<>(data, false, Collections.singletonList(error));
    }

    public static <T> SCRATCHStateData<T> createWithErrors(List<? extends SCRATCHOperationError> errors, T data) {
        return new SCRATCHStateData<>(data, false, errors);
    }

    public static <T> SCRATCHStateData<T> createPending() {
        return new SCRATCHStateData<>(null, true, Collections.<SCRATCHOperationError>emptyList());
    }

    public static <T> SCRATCHStateData<T> createPending(T data) {
        return new SCRATCHStateData<>(data, true, Collections.<SCRATCHOperationError>emptyList());
    }

    public T getData() {
        return data;
    }

    public boolean isPending() {
        return pending;
    }

    public boolean hasErrors() {
        return !errors.isEmpty();
    }

    public boolean isSuccess() {
        return !pending && errors.isEmpty();
    }

    public List<SCRATCHOperationError> getErrors() {
        return errors;
    }
}
