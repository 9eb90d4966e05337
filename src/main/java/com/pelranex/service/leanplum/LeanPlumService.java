package com.pelranex.service.leanplum;

/**
 * In-app messaging. Bootstrap calls initialize once, as its last step.
 */
public interface LeanPlumService {

    void initialize();
}
