/*
 * Immutable outcome of an asynchronous call, whose state is chosen by the constructor used:
 * loading (no arguments), success (a result, possibly null) or error (a message, with a code that
 * defaults to 0). isSuccess is derived as not loading and no error, so a success holding a null
 * result still counts as success.
 */
package com.pelranex.controller.viewdata.impl;

import com.pelranex.controller.viewdata.CallbackResultViewData;

import javax.annotation.Nullable;

public class CallbackResultViewDataImpl<T> implements CallbackResultViewData<T> {
    @Nullable
    private final T result;
    @Nullable
    private final ErrorViewData error;
    private final boolean loading;

    /**
     * Still loading: neither a result nor an error yet.
     */
    public CallbackResultViewDataImpl() {
        this.result = null;
        this.error = null;
        this.loading = true;
    }

    public CallbackResultViewDataImpl(@Nullable T result) {
        this.result = result;
        this.error = null;
        this.loading = false;
    }

    public CallbackResultViewDataImpl(String errorMessage) {
        this(errorMessage, 0);
    }

    public CallbackResultViewDataImpl(String errorMessage, int errorCode) {
        this.result = null;
        this.error = new ErrorViewDataImpl(errorMessage, errorCode);
        this.loading = false;
    }

    /**
     * Goes through the two-argument constructor, so the error path is chosen even when T is
     * String; there, a call with a single String could also match the result constructor.
     */
    public static <T> CallbackResultViewDataImpl<T> createErroneous(String errorMessage) {
        return new CallbackResultViewDataImpl<>(errorMessage, 0);
    }

    @Override
    public boolean isSuccess() {
        // Loading takes precedence. The no-argument instance gives isSuccess false and hasErrors
        // false; the error instance gives isSuccess false and hasErrors true.
        return !loading && error == null;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public boolean hasErrors() {
        return error != null;
    }

    @Override
    @Nullable
    public T getResult() {
        return result;
    }

    @Override
    @Nullable
    public ErrorViewData getError() {
        return error;
    }

    @Override
    public String toString() {
        return "CallbackResultViewData{result=" + result + ", error=" + (error != null ? error.getLocalizedMessage() : null) + ", loading=" + loading + '}';
    }

    private static final class ErrorViewDataImpl implements ErrorViewData {
        private final String localizedMessage;
        private final int code;

        ErrorViewDataImpl(String localizedMessage, int code) {
            this.localizedMessage = localizedMessage;
            this.code = code;
        }

        @Override
        public String getLocalizedMessage() {
            return localizedMessage;
        }

        @Override
        public int getCode() {
            return code;
        }
    }
}
