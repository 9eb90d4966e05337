// Stand-in for the com.mirego.scratch JSON library: written from the app's callers; not the original.
package com.mirego.scratch.core.json.minimal;

import com.mirego.scratch.core.json.SCRATCHJsonArray;
import com.mirego.scratch.core.json.SCRATCHJsonNode;
import com.mirego.scratch.core.json.SCRATCHMutableJsonNode;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** A JSON object over an org.json JSONObject. */
public class MinimalJsonNode implements SCRATCHMutableJsonNode {
    private final JSONObject json;

    public MinimalJsonNode(JSONObject json) {
        this.json = json;
    }

    JSONObject json() {
        return json;
    }

    private Object value(String key) {
        Object value = json.opt(key);
        return value == JSONObject.NULL ? null : value;
    }

    @Override
    public String getNullableString(String key) {
        Object value = value(key);
        return value != null ? value.toString() : null;
    }

    @Override
    public String getString(String key) {
        return getNullableString(key);
    }

    @Override
    public boolean getBoolean(String key) {
        Boolean value = getNullableBoolean(key);
        return value != null && value;
    }

    @Override
    public Boolean getNullableBoolean(String key) {
        Object value = value(key);
        return value instanceof Boolean ? (Boolean) value : null;
    }

    @Override
    public int getInt(String key) {
        Double value = getNullableDouble(key);
        return value != null ? value.intValue() : 0;
    }

    @Override
    public double getDouble(String key) {
        Double value = getNullableDouble(key);
        return value != null ? value : 0;
    }

    @Override
    public Double getNullableDouble(String key) {
        Object value = value(key);
        return value instanceof Number ? ((Number) value).doubleValue() : null;
    }

    @Override
    public SCRATCHJsonNode getJsonNode(String key) {
        Object value = value(key);
        return value instanceof JSONObject ? new MinimalJsonNode((JSONObject) value) : null;
    }

    @Override
    public SCRATCHJsonArray getJsonArray(String key) {
        Object value = value(key);
        return value instanceof JSONArray ? new MinimalJsonArray((JSONArray) value) : null;
    }

    @Override
    public void setString(String key, String value) {
        put(key, value);
    }

    @Override
    public void setBoolean(String key, Boolean value) {
        put(key, value);
    }

    @Override
    public void setInt(String key, Integer value) {
        put(key, value);
    }

    @Override
    public void setDouble(String key, Double value) {
        put(key, value);
    }

    @Override
    public void setJsonNode(String key, SCRATCHJsonNode value) {
        put(key, value != null ? ((MinimalJsonNode) value).json() : null);
    }

    @Override
    public void setJsonArray(String key, SCRATCHJsonArray value) {
        put(key, value != null ? ((MinimalJsonArray) value).json() : null);
    }

    private void put(String key, Object value) {
        try {
            json.put(key, value != null ? value : JSONObject.NULL);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
