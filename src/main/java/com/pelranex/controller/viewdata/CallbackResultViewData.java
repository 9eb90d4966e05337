package com.pelranex.controller.viewdata;

/**
 * Outcome of an asynchronous request as shown to the UI: loading, a result, or an error.
 */
public interface CallbackResultViewData<T> {
    boolean isSuccess();

    boolean isLoading();

    boolean hasErrors();

    T getResult();

    ErrorViewData getError();

    interface ErrorViewData extends com.pelranex.controller.viewdata.ErrorViewData {
        String getLocalizedMessage();

        int getCode();
    }
}
