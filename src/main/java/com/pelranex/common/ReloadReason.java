package com.pelranex.common;

/**
 * Why a screen must load its data again. NONE: the data it has is still good.
 */
public enum ReloadReason {
    NONE,
    /** Nothing loaded yet, or something the data depends on changed (store, session, configuration...). */
    DATA_INVALIDATED,
    /** The device got a connection back while the screen's data was still missing or out of date. */
    CONNECTIVITY_RESTORED,
    /** The screen asked for a refresh while its data was still missing or out of date. */
    REFRESH_REQUESTED
}
