package com.pelranex.util;

import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.viewmodel.ToastMessage;
import com.pelranex.viewmodel.ToastMessageImpl;

/**
 * Builds the toast messages that view models hand to their navigation delegate.
 */
@FieldsAndParametersAreNonnullByDefault
public final class Toaster {
    private Toaster() {
    }

    public static ToastMessage error(String message) {
        return ToastMessageImpl.builder().message(message).type(ToastMessage.Type.ERROR).build();
    }
}
