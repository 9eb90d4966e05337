// Stand-in for the com.mirego.scratch JSON library: written from the app's callers; not the original.
package com.mirego.scratch.core.json;

import com.mirego.scratch.core.json.minimal.MinimalJsonArray;
import com.mirego.scratch.core.json.minimal.MinimalJsonNode;

import org.json.JSONArray;
import org.json.JSONObject;

/** Makes empty JSON objects and arrays to fill. */
public final class SCRATCHJsonFactory {
    public SCRATCHMutableJsonNode newMutableJsonNode() {
        return new MinimalJsonNode(new JSONObject());
    }

    public SCRATCHMutableJsonArray newMutableJsonArray() {
        return new MinimalJsonArray(new JSONArray());
    }
}
