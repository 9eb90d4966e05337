package com.pelranex.service.leanplum;

import com.mirego.scratch.core.logging.SCRATCHLogger;

/**
 * No messaging SDK is bundled with this build, so starting only records it in the log.
 */
public class LeanPlumSDKWrapperImpl implements LeanPlumSDKWrapper {
    private static final String TAG = LeanPlumSDKWrapperImpl.class.getName();

    @Override
    public void start() {
        SCRATCHLogger.i(TAG, "In-app messaging started without an SDK; no messages will be shown.");
    }
}
