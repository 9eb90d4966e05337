package com.pelranex.api.error;

import com.mirego.scratch.core.operation.SCRATCHOperationError;

import java.net.HttpURLConnection;

import javax.annotation.Nullable;

/**
 * HTTP statuses the app reacts to, as carried in an operation error's code.
 */
public enum HttpError {
    NOT_FOUND(HttpURLConnection.HTTP_NOT_FOUND);

    private final int code;

    HttpError(int code) {
        this.code = code;
    }

    public boolean matches(@Nullable SCRATCHOperationError error) {
        return error != null && error.getCode() == code;
    }
}
