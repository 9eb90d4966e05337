/*
 * Exposes a single URL string through getURL, and nothing more.
 */
package com.pelranex.controller.viewdata;

public interface AutoLoginUrlViewData {
    String getURL();
}
