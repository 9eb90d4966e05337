/*
 * Writes the outcome of a failed request to SCRATCHLogger under the caller's tag: a missing result
 * is logged as an error, a cancelled one as a warning, and otherwise one error line is written per
 * listed error.
 */
package com.pelranex.api.helper;

import com.mirego.scratch.core.logging.SCRATCHLogger;
import com.mirego.scratch.core.operation.SCRATCHOperationError;
import com.mirego.scratch.core.operation.SCRATCHOperationResult;

import javax.annotation.Nullable;

/**
 * Logs the errors of failed requests.
 */
public final class HttpHelper {

    private HttpHelper() {
    }

    public static void printErrors(String tag, @Nullable SCRATCHOperationResult<?> result) {
        if (result == null) {
            SCRATCHLogger.e(tag, "Request failed without a result");
            return;
        }
        if (result.isCancelled()) {
            SCRATCHLogger.w(tag, "Request cancelled");
            return;
        }
        // An empty error list logs nothing; an error with code 404 and message m logs "Request
        // error 404: m".
        for (SCRATCHOperationError error : result.getErrors()) {
            printError(tag, error);
        }
    }

    public static void printError(String tag, SCRATCHOperationError error) {
        SCRATCHLogger.e(tag, "Request error " + error.getCode() + ": " + error.getMessage());
    }
}
