package com.pelranex.controller.impl;

/**
 * A setting that a banner may let the user change on the settings screen.
 */
public enum UserSettingType {
    LANGUAGE
}
