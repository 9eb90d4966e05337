// Stand-in for the com.mirego.scratch JSON library: written from the app's callers; not the original.
package com.mirego.scratch.core.json;

/**
 * A JSON object. Missing or null members read as null from the nullable and object getters, and
 * as false / 0 from the primitive ones. toString() gives the JSON text.
 */
public interface SCRATCHJsonNode {
    String getNullableString(String key);

    String getString(String key);

    boolean getBoolean(String key);

    Boolean getNullableBoolean(String key);

    int getInt(String key);

    double getDouble(String key);

    Double getNullableDouble(String key);

    SCRATCHJsonNode getJsonNode(String key);

    SCRATCHJsonArray getJsonArray(String key);
}
