// Stand-in for the com.mirego.scratch HTTP library: written from the app's callers; not the original.
package com.mirego.scratch.core.http;

import com.mirego.scratch.core.json.SCRATCHJsonRootNode;

/** Converts between a JSON document and T, in both directions. */
public abstract class SCRATCHHttpJsonBidirectionalMapperImpl<T> {
    public abstract T mapObject(SCRATCHJsonRootNode rootNode);

    public abstract String objectToString(T object);
}
