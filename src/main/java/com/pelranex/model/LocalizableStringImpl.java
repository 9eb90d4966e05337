/*
 * Stores a text per culture in an insertion-ordered map; setValue adds or replaces one culture,
 * and equals, hashCode and toString all follow the map.
 */
package com.pelranex.model;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Mutable LocalizableString. The copy constructor copies the culture map.
 */
public class LocalizableStringImpl implements LocalizableString, Serializable {
    Map<String, String> values = new LinkedHashMap<String, String>();

    public LocalizableStringImpl() {
    }

    public LocalizableStringImpl(LocalizableString copy) {
        if (copy.values() != null) {
            // Copies the entries into this object's own map, so later puts on either side leave
            // the other alone; a null source map gives an empty copy.
            values.putAll(copy.values());
        }
    }

    @Override
    public Map<String, String> values() {
        // Returns the live map, so changes made through it change this object.
        return values;
    }

    public void setValue(String culture, String value) {
        values.put(culture, value);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return values.equals(((LocalizableStringImpl) o).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "LocalizableString{values=" + values + "}";
    }
}
