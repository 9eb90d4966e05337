package com.pelranex.search;

import com.pelranex.shared.adapter.GridViewModelAdapter;

/**
 * The grid of product search results: the grid's sections (filter chips, products, empty-results
 * cell) drawn by the shared grid adapter.
 */
public class ProductGridViewModelAdapter extends GridViewModelAdapter {
}
