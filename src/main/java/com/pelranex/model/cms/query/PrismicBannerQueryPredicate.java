/*
 * Builds the query predicate text that picks banner documents: with preview allowed it matches
 * every document of type banner, otherwise only banners whose is_live field is true.
 */
package com.pelranex.model.cms.query;

import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;

@FieldsAndParametersAreNonnullByDefault
public class PrismicBannerQueryPredicate implements PrismicDocumentQueryPredicate {
    private final boolean allowPreviewBanners;

    public PrismicBannerQueryPredicate(boolean allowPreviewBanners) {
        this.allowPreviewBanners = allowPreviewBanners;
    }

    private PrismicDocumentQueryPredicate getLiveBannersOnlyPredicate() {
        return new PrismicDocumentQueryAtPredicate("my." + PrismicDocumentsType.BANNER.getValue() + ".is_live", true);
    }

    private PrismicDocumentQueryPredicate getAllBannersPredicate() {
        return new PrismicDocumentQueryAtPredicate("document.type", PrismicDocumentsType.BANNER.getValue());
    }

    @Override
    public String toString() {
        // The predicate is chosen on each call, so false gives at(my.banner.is_live, true) and
        // true gives at(document.type, "banner").
        return (allowPreviewBanners ? getAllBannersPredicate() : getLiveBannersOnlyPredicate()).toString();
    }
}
