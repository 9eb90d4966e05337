/*
 * Keeps the search suggestions for the view: the constructor copies the given list once, and the
 * getter returns that copy.
 */
package com.pelranex.controller.viewdata.impl;

import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.controller.viewdata.SearchSuggestionsViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * The suggested search terms, in the order the service gave them.
 */
@FieldsAndParametersAreNonnullByDefault
public class SearchSuggestionsViewDataImpl implements SearchSuggestionsViewData {
    private final ArrayList<String> suggestions;

    public SearchSuggestionsViewDataImpl(List<String> suggestions) {
        // Copying here means later changes to the caller's list do not reach this object.
        this.suggestions = new ArrayList<>(suggestions);
    }

    @Override
    public List<String> getSuggestions() {
        // Returns the held list itself, so every call gives the same instance.
        return suggestions;
    }
}
