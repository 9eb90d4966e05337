// Stand-in for the com.mirego.itch dependency-injection library: written from the app's callers; not the original.
package com.mirego.itch.http;

import com.mirego.scratch.core.http.SCRATCHURIEncoder;
import com.mirego.scratch.core.http.SCRATCHUriComponent;

/** A {name} segment of a request path and the value that replaces it. */
public final class ItchPathVariable {
    private final String name;
    private final String value;
    private final Encoding encoding;

    ItchPathVariable(String name, String value, Encoding encoding) {
        this.name = name;
        this.value = value;
        this.encoding = encoding;
    }

    String applyTo(String path) {
        return path.replace("{" + name + "}", encoding.encode(value));
    }

    public enum Encoding {
        QUERY {
            @Override
            String encode(String value) {
                return SCRATCHURIEncoder.encode(value, SCRATCHUriComponent.QUERY_PARAM);
            }
        };

        abstract String encode(String value);
    }
}
