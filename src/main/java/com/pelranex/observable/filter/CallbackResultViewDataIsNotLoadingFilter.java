package com.pelranex.observable.filter;

import com.mirego.scratch.core.event.SCRATCHFilter;
import com.pelranex.controller.viewdata.CallbackResultViewData;

import javax.annotation.Nullable;

/**
 * Lets through the results of a request that are no longer loading (its result or its error).
 */
public final class CallbackResultViewDataIsNotLoadingFilter implements SCRATCHFilter<CallbackResultViewData<?>> {
    private static final CallbackResultViewDataIsNotLoadingFilter INSTANCE = new CallbackResultViewDataIsNotLoadingFilter();

    private CallbackResultViewDataIsNotLoadingFilter() {
    }

    public static CallbackResultViewDataIsNotLoadingFilter sharedInstance() {
        return INSTANCE;
    }

    @Override
    public boolean passesFilter(@Nullable CallbackResultViewData<?> value) {
        return value != null && !value.isLoading();
    }
}
