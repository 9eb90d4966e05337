package com.pelranex.model.pelranex;

import java.util.List;

/**
 * A list of recipe summaries as the Pelranex banners' recipe service gives it.
 */
public interface RecipeSummaryResponsePelranex {
    List<RecipeSummaryPelranex> recipes();
}
