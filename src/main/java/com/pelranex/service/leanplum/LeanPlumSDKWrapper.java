package com.pelranex.service.leanplum;

/**
 * The platform side of in-app messaging, registered by Bootstrap for LeanPlumService.
 */
public interface LeanPlumSDKWrapper {

    void start();
}
