// Stand-in for the com.mirego.scratch operation library: written from the app's callers; not the original.
package com.mirego.scratch.core.operation;

public class SCRATCHError implements SCRATCHOperationError {
    private final int code;
    private final String message;

    public SCRATCHError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "SCRATCHError{" + code + ", " + message + "}";
    }
}
