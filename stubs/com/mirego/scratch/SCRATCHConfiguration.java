// Stand-in for the com.mirego.scratch JSON library: written from the app's callers; not the original.
package com.mirego.scratch;

import com.mirego.scratch.core.json.SCRATCHJsonFactory;

public final class SCRATCHConfiguration {
    private static final SCRATCHJsonFactory JSON_FACTORY = new SCRATCHJsonFactory();

    private SCRATCHConfiguration() {
    }

    public static SCRATCHJsonFactory jsonFactory() {
        return JSON_FACTORY;
    }
}
