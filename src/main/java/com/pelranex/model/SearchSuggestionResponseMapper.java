/*
 * Reads suggestion terms from the root's object into a response made by
 * SearchSuggestionResponseImpl's builder; this mapper only reads and never writes.
 */
package com.pelranex.model;

import com.mirego.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.mirego.scratch.core.json.SCRATCHJsonArray;
import com.mirego.scratch.core.json.SCRATCHJsonRootNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads {@link SearchSuggestionResponse}: {"terms": ["...", ...]}; an absent array reads as an
 * empty list.
 */
public class SearchSuggestionResponseMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<SearchSuggestionResponse> {

    @Override
    public SearchSuggestionResponse mapObject(SCRATCHJsonRootNode root) {
        List<String> terms = new ArrayList<>();
        // A root without an object and an object without terms both leave array null; the loop
        // condition then stops at once, which gives an empty list.
        SCRATCHJsonArray array = root.getObject() == null ? null : root.getObject().getJsonArray("terms");
        for (int i = 0; array != null && i < array.size(); i++) {
            terms.add(array.getString(i));
        }
        return SearchSuggestionResponseImpl.builder().terms(terms).build();
    }

    @Override
    public String objectToString(SearchSuggestionResponse object) {
        // Every call throws, so this mapper cannot produce a request body.
        throw new UnsupportedOperationException("Suggestions are only read");
    }
}
