// Stand-in for the com.mirego.scratch operation library: written from the app's callers; not the original.
package com.mirego.scratch.core.operation;

public interface SCRATCHOperationError {
    int getCode();

    String getMessage();
}
