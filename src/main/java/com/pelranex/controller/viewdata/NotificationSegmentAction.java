package com.pelranex.controller.viewdata;

/**
 * What tapping a notification segment's warning opens.
 */
public enum NotificationSegmentAction {
    None,
    OpenLogin,
    OpenProfile,
    OpenFavoriteStoreSelection,
    OpenStampsPWA
}
