package com.pelranex.model;

/**
 * The result of a request that answers nothing but its success.
 */
public interface NoResults {
}
