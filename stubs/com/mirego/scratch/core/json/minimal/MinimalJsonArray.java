// Stand-in for the com.mirego.scratch JSON library: written from the app's callers; not the original.
package com.mirego.scratch.core.json.minimal;

import com.mirego.scratch.core.json.SCRATCHJsonNode;
import com.mirego.scratch.core.json.SCRATCHMutableJsonArray;

import org.json.JSONArray;
import org.json.JSONObject;

/** A JSON array over an org.json JSONArray. */
public class MinimalJsonArray implements SCRATCHMutableJsonArray {
    private final JSONArray json;

    public MinimalJsonArray(JSONArray json) {
        this.json = json;
    }

    JSONArray json() {
        return json;
    }

    @Override
    public int size() {
        return json.length();
    }

    @Override
    public SCRATCHJsonNode getNode(int index) {
        Object value = json.opt(index);
        return value instanceof JSONObject ? new MinimalJsonNode((JSONObject) value) : null;
    }

    @Override
    public String getString(int index) {
        Object value = json.opt(index);
        return value instanceof String ? (String) value : null;
    }

    @Override
    public void addNode(SCRATCHJsonNode node) {
        json.put(node != null ? ((MinimalJsonNode) node).json() : JSONObject.NULL);
    }

    @Override
    public void addString(String value) {
        json.put(value != null ? value : JSONObject.NULL);
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
