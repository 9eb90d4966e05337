// Stand-in for the com.mirego.scratch HTTP library: written from the app's callers; not the original.
package com.mirego.scratch.core.http.errormapping;

import com.mirego.scratch.core.http.SCRATCHHttpResponse;
import com.mirego.scratch.core.operation.SCRATCHOperationError;

/** Turns an unsuccessful HTTP response into the operation's error. */
public interface SCRATCHHttpErrorMappingStrategy {
    SCRATCHOperationError mapError(SCRATCHHttpResponse response);
}
