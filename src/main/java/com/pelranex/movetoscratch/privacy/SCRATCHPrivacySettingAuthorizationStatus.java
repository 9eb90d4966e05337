package com.pelranex.movetoscratch.privacy;

public enum SCRATCHPrivacySettingAuthorizationStatus {
    /**
     * The user has not answered yet.
     */
    NOT_DETERMINED,
    ALLOWED,
    DENIED
}
