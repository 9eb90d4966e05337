// Stand-in for the com.mirego.itch dependency-injection library: written from the app's callers; not the original.
package com.mirego.itch.core.property;

import java.util.ArrayList;
import java.util.List;

/** Asks each resolver in order; the first one that knows a property wins. */
public class ItchPropertyResolverCollection implements ItchPropertyResolver {
    private final List<ItchPropertyResolver> resolvers;

    public ItchPropertyResolverCollection(List<ItchPropertyResolver> resolvers) {
        this.resolvers = new ArrayList<>(resolvers);
    }

    @Override
    public <T> T get(String key) {
        for (ItchPropertyResolver resolver : resolvers) {
            T value = resolver.get(key);
            if (value != null) {
                return value;
            }
        }
        return null;
    }
}
