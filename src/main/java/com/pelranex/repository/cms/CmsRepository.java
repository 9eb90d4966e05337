/*
 * Declares how banner documents are read from the content store, as an observable stream of state
 * data.
 */
package com.pelranex.repository.cms;

import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHStateData;
import com.pelranex.annotations.ReturnValueAreNonnullByDefault;
import com.pelranex.model.cms.CmsBannerResponse;

import java.util.List;

import javax.annotation.Nonnull;

@ReturnValueAreNonnullByDefault
public interface CmsRepository {

    /**
     * Each emission wraps either the banner list or the errors that prevented loading it.
     */
    @Nonnull
    SCRATCHObservable<SCRATCHStateData<List<CmsBannerResponse>>> getBannerDocuments();

}
