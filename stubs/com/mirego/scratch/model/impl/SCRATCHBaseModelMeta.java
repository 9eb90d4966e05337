// Stand-in for the com.mirego.scratch model library: written from the app's callers; not the original.
package com.mirego.scratch.model.impl;

import com.mirego.scratch.model.SCRATCHModelProperty;

import java.util.List;

/** Base of the generated *Meta classes: a model instance with the description of its properties. */
public class SCRATCHBaseModelMeta<M> {
    private final M model;
    private final boolean firstOption;
    private final boolean secondOption;
    private final List<? extends SCRATCHModelProperty> properties;

    public SCRATCHBaseModelMeta(M model, boolean firstOption, boolean secondOption, List<? extends SCRATCHModelProperty> properties) {
        this.model = model;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.properties = properties;
    }
}
