package com.pelranex.model;

/**
 * The answer of a request that succeeded and carries nothing.
 */
public class NoResultsImpl implements NoResults {
}
