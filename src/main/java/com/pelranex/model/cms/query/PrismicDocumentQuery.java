package com.pelranex.model.cms.query;

import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;

@FieldsAndParametersAreNonnullByDefault
public class PrismicDocumentQuery {
    private final PrismicDocumentQueryPredicate predicate;

    /**
     * Only one predicate is held, so the output always has a single group, e.g.
     * [[at(document.type, "banner")]].
     */
    public PrismicDocumentQuery(PrismicDocumentQueryPredicate predicate) {
        this.predicate = predicate;
    }

    @Override
    public String toString () {
      //Prismic expect table with predicate parelle in each brackets ex: [[at1, at2], [at3,at4]]
        return "[[" + predicate.toString() + "]]";
    }
}
