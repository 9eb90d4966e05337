// Stand-in for the com.mirego.scratch model library: written from the app's callers; not the original.
package com.mirego.scratch.model.init;

import java.util.ArrayList;
import java.util.Map;

/** Default value of a list field: a new empty list. */
public class SCRATCHDefaultProviderEmptyList {
    public <T> T provide(Class<T> type, Map params) {
        return type.cast(new ArrayList<>());
    }
}
