// Stand-in for the com.mirego.itch dependency-injection library: written from the app's callers; not the original.
package com.mirego.itch.core.property;

import java.util.HashMap;
import java.util.Map;

/** Fixed properties given through the builder. */
public class ItchSimplePropertyResolver implements ItchPropertyResolver {
    private final Map<String, Object> properties;

    private ItchSimplePropertyResolver(Map<String, Object> properties) {
        this.properties = properties;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        return (T) properties.get(key);
    }

    public static class Builder {
        private final Map<String, Object> properties = new HashMap<>();

        public Builder add(String key, Object value) {
            properties.put(key, value);
            return this;
        }

        public ItchSimplePropertyResolver build() {
            return new ItchSimplePropertyResolver(new HashMap<>(properties));
        }
    }
}
