package com.pelranex.model;

import java.util.List;

/**
 * The search terms the commerce API suggests for what the user has typed so far.
 */
public interface SearchSuggestionResponse {
    List<String> terms();
}
