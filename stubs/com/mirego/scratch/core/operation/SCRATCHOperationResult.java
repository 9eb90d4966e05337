// Stand-in for the com.mirego.scratch operation library: written from the app's callers; not the original.
package com.mirego.scratch.core.operation;

import java.util.List;

public interface SCRATCHOperationResult<T> {
    boolean isSuccess();

    T getSuccessValue();

    boolean hasErrors();

    /** Never null; empty unless the operation failed with errors. */
    List<SCRATCHOperationError> getErrors();

    boolean isCancelled();
}
