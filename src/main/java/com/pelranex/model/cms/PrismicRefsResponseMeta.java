/*
 * Declares the property descriptors for the refs response and its Ref entries. They are handed to
 * the SCRATCH base meta together with the model and its mutable and sealed flags. Each descriptor
 * gives the property name, strings matching the accessor and setter names on the impl, and the
 * value class. The order in each propertyFields list follows the order of the fields in the impl.
 */
package com.pelranex.model.cms;

import com.mirego.scratch.model.SCRATCHModelProperty;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"WeakerAccess", "unused"})
public class PrismicRefsResponseMeta extends com.mirego.scratch.model.impl.SCRATCHBaseModelMeta<PrismicRefsResponseImpl> {

    // The raw List class is used because the generic element type is not available at runtime.
    public static final SCRATCHModelProperty<List<PrismicRefsResponse.Ref>> refs = new SCRATCHModelProperty<List<PrismicRefsResponse.Ref>>("refs", "refs", "setRefs", List.class);
    public static final List<? extends SCRATCHModelProperty> propertyFields =
            Collections.unmodifiableList(
                    java.util.Arrays.asList(
            refs
                    )
            );

    public PrismicRefsResponseMeta(PrismicRefsResponseImpl model, boolean isMutable, boolean isSealed) {
        super(model, isMutable, isSealed, PrismicRefsResponseMeta.propertyFields);
    }

    public static class RefMeta extends com.mirego.scratch.model.impl.SCRATCHBaseModelMeta<PrismicRefsResponseImpl.RefImpl> {

        public static final SCRATCHModelProperty<String> id = new SCRATCHModelProperty<String>("id", "id", "setId", String.class);
        public static final SCRATCHModelProperty<String> ref = new SCRATCHModelProperty<String>("ref", "ref", "setRef", String.class);
        /**
         * The boxed Boolean class describes the primitive boolean field, and the setter name
         * setIsMasterRef matches the one on RefImpl.
         */
        public static final SCRATCHModelProperty<Boolean> isMasterRef = new SCRATCHModelProperty<Boolean>("isMasterRef", "isMasterRef", "setIsMasterRef", Boolean.class);
        public static final List<? extends SCRATCHModelProperty> propertyFields =
                Collections.unmodifiableList(
                        java.util.Arrays.asList(
                id,
                ref,
                isMasterRef
                        )
                );

        /**
         * All RefMeta instances share the one static descriptor list; only the model and the flags
         * differ.
         */
        public RefMeta(PrismicRefsResponseImpl.RefImpl model, boolean isMutable, boolean isSealed) {
            super(model, isMutable, isSealed, RefMeta.propertyFields);
        }
    }
}
