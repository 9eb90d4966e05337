/*
 * Read-only view of a category identifier: a value string and a level.
 */
package com.pelranex.model.querybuilder;

import javax.annotation.Nonnull;

public interface CategoryIdentifier {

    @Nonnull
    String value();

    int level();
}
