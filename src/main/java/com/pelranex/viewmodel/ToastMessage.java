package com.pelranex.viewmodel;

import javax.annotation.Nonnull;

/**
 * A short message shown over the screen.
 */
public interface ToastMessage {

    enum Type {
        ERROR
    }

    @Nonnull
    String getMessage();

    @Nonnull
    Type getType();
}
