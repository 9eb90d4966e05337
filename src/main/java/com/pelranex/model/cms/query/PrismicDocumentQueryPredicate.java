/*
 * Marker type for query predicates, whose query text comes from toString.
 */
package com.pelranex.model.cms.query;

public interface PrismicDocumentQueryPredicate {

}
