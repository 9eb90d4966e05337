package com.pelranex.common.products.usecases

/**
 * Suggestions for the search term being typed.
 */
interface SearchTermSuggestionUseCase
