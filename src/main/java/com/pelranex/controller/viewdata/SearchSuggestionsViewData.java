/*
 * Serializable holder for a list of search suggestion strings.
 */
package com.pelranex.controller.viewdata;

import java.io.Serializable;
import java.util.List;

public interface SearchSuggestionsViewData extends Serializable
{
     List<String> getSuggestions();
}
