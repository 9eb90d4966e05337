// Stand-in for the com.mirego.scratch JSON library: written from the app's callers; not the original.
package com.mirego.scratch.core.json;

/** A JSON array of objects or of strings. toString() gives the JSON text. */
public interface SCRATCHJsonArray {
    int size();

    /** The object at the index, or null when that element is not an object. */
    SCRATCHJsonNode getNode(int index);

    /** The string at the index, or null when that element is not a string. */
    String getString(int index);
}
