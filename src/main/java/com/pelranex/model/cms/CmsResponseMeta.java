/*
 * Declares the property descriptors for the CMS response model and its nested result. It passes
 * them to the SCRATCH base meta together with the model and its mutable and sealed flags. Each
 * descriptor pairs the property name with strings matching the accessor and setter names on the
 * impl class.
 */
package com.pelranex.model.cms;

import com.mirego.scratch.model.SCRATCHModelProperty;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"WeakerAccess", "unused"})
public class CmsResponseMeta extends com.mirego.scratch.model.impl.SCRATCHBaseModelMeta<CmsResponseImpl> {

    // The type is the raw List class because the element type is erased at runtime.
    public static final SCRATCHModelProperty<List<CmsResponse.Result>> results = new SCRATCHModelProperty<List<CmsResponse.Result>>("results", "results", "setResults", List.class);
    public static final List<? extends SCRATCHModelProperty> propertyFields =
            Collections.unmodifiableList(
                    java.util.Arrays.asList(
            results
                    )
            );

    // Every instance shares the same static, unmodifiable descriptor list; only the model and the
    // flags differ.
    public CmsResponseMeta(CmsResponseImpl model, boolean isMutable, boolean isSealed) {
        super(model, isMutable, isSealed, CmsResponseMeta.propertyFields);
    }

    public static class ResultMeta extends com.mirego.scratch.model.impl.SCRATCHBaseModelMeta<CmsResponseImpl.ResultImpl> {

        public static final SCRATCHModelProperty<CmsBannerResponse> data = new SCRATCHModelProperty<CmsBannerResponse>("data", "data", "setData", CmsBannerResponse.class);
        public static final List<? extends SCRATCHModelProperty> propertyFields =
                Collections.unmodifiableList(
                        java.util.Arrays.asList(
                data
                        )
                );

        public ResultMeta(CmsResponseImpl.ResultImpl model, boolean isMutable, boolean isSealed) {
            super(model, isMutable, isSealed, ResultMeta.propertyFields);
        }
    }
}
