package com.pelranex.controller.viewdata;

/**
 * The "what's new" content that a start-up popup presents.
 */
public interface WhatsNewViewData {
}
