/*
 * Two constants, Search and Browse, with no fields or methods.
 */
package com.pelranex.service.analytics;

public enum ShoppingType {
    Search,
    Browse
}
