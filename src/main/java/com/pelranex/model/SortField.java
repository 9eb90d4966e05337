package com.pelranex.model;

/**
 * Sort orders of a product search. The constant names travel in routes (toString / valueOf).
 */
public enum SortField {
    Relevance,
    BestValue,
    AtoZ,
    ZtoA
}
