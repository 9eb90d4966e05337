/*
 * Reachability reduced to a single flag: reachable or not.
 */
package com.pelranex.controller.viewdata;

public interface ReachabilityStateViewData {
    boolean isReachable();
}
