package com.pelranex.service.analytics;

/**
 * Where a product was shown; the constant name is the reported list name.
 */
public enum SectionType {
    Homepage,
    SearchResults,
    FlippFlyer,
    Scan
}
