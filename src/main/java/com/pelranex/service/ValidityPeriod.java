package com.pelranex.service;

/**
 * Flyer validity periods in time order; flyer lists sort by the ordinal.
 */
public enum ValidityPeriod {
    CURRENT,
    NEXT
}
