/*
 * Starts in-app messaging by forwarding initialize to the platform wrapper's start, with no state
 * of its own.
 */
package com.pelranex.service.leanplum;

import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;

@FieldsAndParametersAreNonnullByDefault
public class LeanPlumServiceImpl implements LeanPlumService {
    private final LeanPlumSDKWrapper sdkWrapper;

    LeanPlumServiceImpl(final LeanPlumSDKWrapper sdkWrapper) {
        this.sdkWrapper = sdkWrapper;
    }

    @Override
    public void initialize() {
        sdkWrapper.start();
    }
}
