// Stand-in for the com.mirego.scratch model library: written from the app's callers; not the original.
package com.mirego.scratch.model.init;

import java.util.Map;

/** Default value of a Integer field: the "value" parameter. */
public class SCRATCHDefaultProviderInteger {
    public <T> T provide(Class<T> type, Map params) {
        return type.cast(params.get("value"));
    }
}
