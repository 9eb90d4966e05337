// Stand-in for the com.mirego.scratch JSON library: written from the app's callers; not the original.
package com.mirego.scratch.core.json;

/** A JSON array being built. A null node or string is added as JSON null. */
public interface SCRATCHMutableJsonArray extends SCRATCHJsonArray {
    void addNode(SCRATCHJsonNode node);

    void addString(String value);
}
