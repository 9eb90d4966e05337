/*
 * Describes both Fee properties, giving each one a name, getter, setter and type, and passes that
 * list to the base metadata class for a given FeeImpl.
 */
package com.pelranex.model;

import com.mirego.scratch.model.SCRATCHModelProperty;
import com.mirego.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FeeMeta extends SCRATCHBaseModelMeta<FeeImpl> {
    public static final SCRATCHModelProperty<String> feeType = new SCRATCHModelProperty<String>("feeType", "feeType", "setFeeType", String.class);

    /**
     * The raw List.class is used because Java has no class literal for List<FeeValue>.
     */
    public static final SCRATCHModelProperty<List<FeeValue>> feeValues = new SCRATCHModelProperty<List<FeeValue>>("feeValues", "feeValues", "setFeeValues", List.class);

    /**
     * The order here is feeType, then feeValues.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
            feeType,
            feeValues));

    public FeeMeta(FeeImpl object, boolean includeNonnullFields, boolean excludeNullNonnullFields) {
        super(object, includeNonnullFields, excludeNullNonnullFields, propertyFields);
    }
}
