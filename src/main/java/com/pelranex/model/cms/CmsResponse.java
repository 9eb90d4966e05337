/*
 * Read-only contract for a CMS reply: a results list in which each entry wraps one non-null
 * banner.
 */
package com.pelranex.model.cms;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nonnull;

public interface CmsResponse extends Serializable {
    List<Result> results();

    interface Result extends Serializable {
        @Nonnull
        CmsBannerResponse data();
    }
}
