/*
 * Describes the two model properties of CategoryIdentifierImpl, giving each its name, getter name,
 * setter name and type, for the library's generic model meta handling.
 */
package com.pelranex.model.querybuilder;

import com.mirego.scratch.model.SCRATCHModelProperty;
import com.mirego.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CategoryIdentifierMeta extends SCRATCHBaseModelMeta<CategoryIdentifierImpl> {
    public static final SCRATCHModelProperty<String> value = new SCRATCHModelProperty<String>("value", "value",
            "setValue", String.class);

    /**
     * Typed as Integer, while the setter takes an int.
     */
    public static final SCRATCHModelProperty<Integer> level = new SCRATCHModelProperty<Integer>("level", "level",
            "setLevel", Integer.class);

    /**
     * This read-only list is handed to the base class by every meta instance.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections
            .unmodifiableList(Arrays.asList(value, level));

    public CategoryIdentifierMeta(CategoryIdentifierImpl model, boolean optional, boolean forValidation) {
        super(model, optional, forValidation, propertyFields);
    }
}
