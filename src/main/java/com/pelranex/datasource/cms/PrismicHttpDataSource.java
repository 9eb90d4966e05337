/*
 * Declares the two asynchronous CMS calls: one fetches the refs response and one runs a banner
 * document search for a query, language and ref.
 */
package com.pelranex.datasource.cms;

import com.mirego.scratch.core.event.SCRATCHPromise;
import com.pelranex.model.cms.CmsResponse;
import com.pelranex.model.cms.PrismicRefsResponse;

import javax.annotation.Nonnull;

public interface PrismicHttpDataSource {
    @Nonnull
    SCRATCHPromise<PrismicRefsResponse> getRefs();

    @Nonnull
    SCRATCHPromise<CmsResponse> getPrismicBannerDocuments(String pQuery, String pLanguage, String pRef);
}
