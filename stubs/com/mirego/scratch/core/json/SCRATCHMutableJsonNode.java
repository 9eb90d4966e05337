// Stand-in for the com.mirego.scratch JSON library: written from the app's callers; not the original.
package com.mirego.scratch.core.json;

/** A JSON object being built. A null value is written as JSON null. */
public interface SCRATCHMutableJsonNode extends SCRATCHJsonNode {
    void setString(String key, String value);

    void setBoolean(String key, Boolean value);

    void setInt(String key, Integer value);

    void setDouble(String key, Double value);

    void setJsonNode(String key, SCRATCHJsonNode value);

    void setJsonArray(String key, SCRATCHJsonArray value);
}
