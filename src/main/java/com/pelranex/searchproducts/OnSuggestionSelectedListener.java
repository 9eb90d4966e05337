/*
 * Callback that receives the non-null search term of a chosen suggestion.
 */
package com.pelranex.searchproducts;

import javax.annotation.Nonnull;

public interface OnSuggestionSelectedListener {
    void onSuggestionSelected(@Nonnull String searchTerm);
}
