// Stand-in for the com.mirego.scratch model library: written from the app's callers; not the original.
package com.mirego.scratch.model.init;

import com.mirego.scratch.core.entity.SCRATCHKeyType;

import java.util.Map;

/** Default value of an enum field: the constant whose name (or key) is the "value" parameter. */
public class SCRATCHDefaultProviderEnum {
    public <T> T provide(Class<T> type, Map params) {
        Object value = params.get("value");
        for (T constant : type.getEnumConstants()) {
            if (((Enum<?>) constant).name().equals(value)
                    || (constant instanceof SCRATCHKeyType && ((SCRATCHKeyType) constant).getKey().equals(value))) {
                return constant;
            }
        }
        return null;
    }
}
