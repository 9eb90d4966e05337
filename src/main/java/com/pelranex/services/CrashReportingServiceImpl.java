package com.pelranex.services;

import android.util.Log;

import com.mirego.scratch.core.logging.SCRATCHLogger;
import com.pelranex.service.CrashReportingService;

/**
 * No crash-reporting SDK is bundled: an uncaught exception is written to the log, then handed
 * to the handler that was installed before.
 */
public class CrashReportingServiceImpl implements CrashReportingService {
    private static final String TAG = CrashReportingServiceImpl.class.getName();

    public CrashReportingServiceImpl() {
        final Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            SCRATCHLogger.e(TAG, "Crash in thread " + thread.getName() + "\n" + Log.getStackTraceString(throwable));
            if (previousHandler != null) {
                previousHandler.uncaughtException(thread, throwable);
            }
        });
    }
}
