/*
 * Checks the CMS query text the banner predicate builds: in preview it matches every banner,
 * otherwise only banners whose is_live is true.
 */
package com.pelranex.model.cms.query;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PrismicBannerQueryPredicateTest {

    @Test
    public void previewAllowsEveryBannerOtherwiseOnlyLiveOnes() {
        assertEquals("[[at(document.type, \"banner\")]]",
                new PrismicDocumentQuery(new PrismicBannerQueryPredicate(true)).toString());
        assertEquals("[[at(my.banner.is_live, true)]]",
                new PrismicDocumentQuery(new PrismicBannerQueryPredicate(false)).toString());
    }
}
