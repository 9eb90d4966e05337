package com.pelranex.controller.viewdata;

/**
 * Why a request failed, as shown to the user.
 */
public interface ErrorViewData {
    String getLocalizedMessage();

    int getCode();
}
