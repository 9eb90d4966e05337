package com.pelranex.movetoscratch.privacy;

/**
 * An analytics, crash or performance tool that runs only while its category is allowed.
 */
public interface SCRATCHMonitoringTool {

    void setEnabled(boolean enabled);
}
