/*
 * Renders one equality condition as at(path, value) text, wrapping string values in double quotes
 * and writing other values with their own toString.
 */
package com.pelranex.model.cms.query;

import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;

@FieldsAndParametersAreNonnullByDefault
public class PrismicDocumentQueryAtPredicate implements PrismicDocumentQueryPredicate {
    private final String path;
    private final Object value;

    public PrismicDocumentQueryAtPredicate(String path, Object value) {
        this.path = path;
        this.value = value;
    }

    @Override
    public String toString() {
        return "at(" + this.path + ", " + getEscapedValue() + ")";
    }

    private String getEscapedValue() {
        if (this.value instanceof  String) {
            return "\"" + this.value + "\"";
        }

        // Values that are not strings print bare, so Boolean true becomes true.
        return this.value.toString();
    }
}
