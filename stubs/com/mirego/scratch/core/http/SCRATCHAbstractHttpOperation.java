// Stand-in for the com.mirego.scratch HTTP library: written from the app's callers; not the original.
package com.mirego.scratch.core.http;

import com.mirego.scratch.core.operation.SCRATCHBaseOperation;
import com.mirego.scratch.core.operation.SCRATCHDispatchQueue;
import com.mirego.scratch.core.operation.SCRATCHOperationQueue;

/** Base of the HTTP operations. */
public abstract class SCRATCHAbstractHttpOperation<T> extends SCRATCHBaseOperation<T> {
    protected SCRATCHAbstractHttpOperation(SCRATCHOperationQueue operationQueue, SCRATCHDispatchQueue dispatchQueue) {
        super(operationQueue, dispatchQueue);
    }

    public enum CachePolicy {
        /** Cache as the response's HTTP caching headers say. */
        USE_PROTOCOL_CACHE_POLICY
    }
}
