/*
 * Lists the CMS document types, each carrying the string used in query paths.
 */
package com.pelranex.model.cms.query;

public enum PrismicDocumentsType {
    BANNER("banner");

    private final String value;

    PrismicDocumentsType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
