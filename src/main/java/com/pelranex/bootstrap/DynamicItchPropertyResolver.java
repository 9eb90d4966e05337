package com.pelranex.bootstrap;

import com.mirego.itch.core.property.ItchPropertyResolver;

import java.util.Map;

/**
 * Properties that change while the app runs (base URL after the kill switch, tokens, favourite
 * store). Values are read from the map on every get, so a put is seen by the next lookup.
 */
public class DynamicItchPropertyResolver implements ItchPropertyResolver {

    private final Map<String, Object> properties;

    public DynamicItchPropertyResolver(final Map<String, Object> properties) {
        this.properties = properties;
    }

    /**
     * A null value clears the property (the map given by Bootstrap holds no nulls).
     */
    public void put(final String key, final Object value) {
        if (value == null) {
            properties.remove(key);
        } else {
            properties.put(key, value);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T get(final String key) {
        return (T) properties.get(key);
    }
}
