// Stand-in for the com.mirego.scratch JSON library: written from the app's callers; not the original.
package com.mirego.scratch.core.json;

/** A parsed JSON document: an object or an array at the top. */
public interface SCRATCHJsonRootNode {
    /** Null when the top value is not an object. */
    SCRATCHJsonNode getObject();

    /** Null when the top value is not an array. */
    SCRATCHJsonArray getArray();
}
