package com.pelranex.controller;

/**
 * The popup to show at start-up: the "what's new" content, the validity period choice, or a
 * message.
 */
public enum PopupType {
    WHATS_NEW,
    VALIDITY_PERIOD,
    MESSAGE
}
