// Stand-in for the com.mirego.scratch JSON library: written from the app's callers; not the original.
package com.mirego.scratch.core.json.minimal;

import com.mirego.scratch.core.json.SCRATCHJsonArray;
import com.mirego.scratch.core.json.SCRATCHJsonNode;
import com.mirego.scratch.core.json.SCRATCHJsonRootNode;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/** Parses JSON text with org.json; malformed text throws an IllegalArgumentException. */
public class MinimalJsonRootNode implements SCRATCHJsonRootNode {
    private final Object value;

    public MinimalJsonRootNode(String json) {
        try {
            value = new JSONTokener(json).nextValue();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public SCRATCHJsonNode getObject() {
        return value instanceof JSONObject ? new MinimalJsonNode((JSONObject) value) : null;
    }

    @Override
    public SCRATCHJsonArray getArray() {
        return value instanceof JSONArray ? new MinimalJsonArray((JSONArray) value) : null;
    }
}
