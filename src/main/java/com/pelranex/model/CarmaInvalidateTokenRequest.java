package com.pelranex.model;

import java.util.List;

/**
 * Body of the Carma call that invalidates the push tokens of a user's devices.
 */
public interface CarmaInvalidateTokenRequest {
    String originalId();

    String listId();

    List<DeviceInfo> deviceInfo();

    interface DeviceInfo {
        String deviceToken();

        String invalidationType();
    }
}
