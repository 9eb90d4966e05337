/*
 * Events are built through Builder and cannot change afterwards. Parameters go into a
 * LinkedHashMap so their insertion order is kept, and build copies that map so later Builder calls
 * leave events already built unchanged.
 */
package com.pelranex.movetoscratch.analytics;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * An analytics event: its name and its parameters, in the order they were added.
 */
@ParametersAreNonnullByDefault
public final class SCRATCHFirebaseEvent {

    private final String name;
    private final Map<String, Object> parameters;

    private SCRATCHFirebaseEvent(final String name, final Map<String, Object> parameters) {
        this.name = name;
        // getParameters hands out this read-only view, so callers cannot add parameters.
        this.parameters = Collections.unmodifiableMap(parameters);
    }

    public String getName() {
        return name;
    }

    public Map<String, Object> getParameters() {
        return parameters;
    }

    @Override
    public String toString() {
        // Prints the name followed by the map's own text, so a "purchase" event with id 7 prints
        // purchase{id=7}.
        return name + parameters;
    }

    public static final class Builder {
        private final String name;
        private final Map<String, Object> parameters = new LinkedHashMap<>();

        public Builder(final String name) {
            this.name = name;
        }

        /**
         * A later value for the same key replaces the earlier one.
         */
        public Builder addParameter(final String key, @Nullable final Object value) {
            parameters.put(key, value);
            return this;
        }

        /**
         * A null map adds nothing.
         */
        public Builder addParameters(@Nullable final Map<String, ?> parameters) {
            if (parameters != null) {
                // Keys already present take the new value but keep their first position.
                this.parameters.putAll(parameters);
            }
            return this;
        }

        public SCRATCHFirebaseEvent build() {
            // Because of this copy the Builder can still be used: parameters added after build do
            // not reach this event.
            return new SCRATCHFirebaseEvent(name, new LinkedHashMap<>(parameters));
        }
    }
}
