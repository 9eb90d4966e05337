/*
 * Lists both FeeValue properties, each with its name, getter, setter and type, and passes them to
 * the base metadata class for a given FeeValueImpl.
 */
package com.pelranex.model;

import com.mirego.scratch.model.SCRATCHModelProperty;
import com.mirego.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FeeValueMeta extends SCRATCHBaseModelMeta<FeeValueImpl> {
    public static final SCRATCHModelProperty<String> province = new SCRATCHModelProperty<String>("province", "province", "setProvince", String.class);

    public static final SCRATCHModelProperty<Double> value = new SCRATCHModelProperty<Double>("value", "value", "setValue", Double.class);

    /**
     * The order is province, then value; both are reference types, so either one can be null.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
            province,
            value));

    public FeeValueMeta(FeeValueImpl object, boolean includeNonnullFields, boolean excludeNullNonnullFields) {
        super(object, includeNonnullFields, excludeNullNonnullFields, propertyFields);
    }
}
